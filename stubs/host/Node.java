// Part of the Compose stand-in: what a screen shows, as a tree of plain nodes in the order the
// composables emitted them (in place of drawn pixels). It prints as indented text and finds the
// controls a user would touch by their label.
package host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    // column, row, box, surface, text, button, chip, field, switch, dialog, list, image, part.
    public String kind;
    public String label;
    public String value;
    public boolean enabled = true;
    public boolean masked;
    public boolean checked;
    public Function0 onClick;
    public Function1 onValueChange;
    public Function1 onCheckedChange;
    public Function0 onDismiss;
    public final List<Node> children = new ArrayList<>();
    Node parent;

    public Node(String kind) {
        this.kind = kind;
    }

    public void add(Node child) {
        child.parent = this;
        children.add(child);
    }

    /** The label, or else the texts inside this node, joined by spaces. */
    public String text() {
        if (label != null) {
            return label;
        }
        // A switch has no text of its own: the first text beside it names it.
        if (kind.equals("switch")) {
            Node first = parent == null ? null : firstText(parent);
            return first == null ? "" : first.label;
        }
        StringBuilder out = new StringBuilder();
        collectTexts(this, out);
        return out.toString();
    }

    private static Node firstText(Node node) {
        for (Node child : node.children) {
            Node found = child.kind.equals("text") && child.label != null ? child : firstText(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectTexts(Node node, StringBuilder out) {
        for (Node child : node.children) {
            if (child.kind.equals("text") && child.label != null) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(child.label);
            } else {
                collectTexts(child, out);
            }
        }
    }

    /** Whether a tap acts on this node: a button, chip, switch or clickable layout or text. */
    public boolean clickable() {
        return onClick != null || onCheckedChange != null;
    }

    /** The topmost open dialog, else this screen: what a tap can reach. */
    public Node reachable() {
        List<Node> dialogs = new ArrayList<>();
        collect(this, "dialog", dialogs);
        return dialogs.isEmpty() ? this : dialogs.get(dialogs.size() - 1);
    }

    private static void collect(Node node, String kind, List<Node> out) {
        for (Node child : node.children) {
            if (child.kind.equals(kind)) {
                out.add(child);
            }
            collect(child, kind, out);
        }
    }

    /** The first clickable node whose label is label (exactly, else ignoring case), or null. */
    public Node findClickable(String label) {
        Node found = find(this, label, true, false);
        return found != null ? found : find(this, label, true, true);
    }

    /** The first text field whose label is label (exactly, else ignoring case), or null. */
    public Node findField(String label) {
        Node found = find(this, label, false, false);
        return found != null ? found : find(this, label, false, true);
    }

    private static Node find(Node node, String label, boolean clickable, boolean ignoreCase) {
        for (Node child : node.children) {
            boolean kindMatches = clickable ? child.clickable() : child.kind.equals("field");
            String text = child.text().trim();
            if (kindMatches && (ignoreCase ? text.equalsIgnoreCase(label) : text.equals(label))) {
                return child;
            }
            Node inner = find(child, label, clickable, ignoreCase);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Node child : children) {
            child.print(out, 0);
        }
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        String line = describe();
        int inner = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            inner = depth + 1;
        }
        // A control's own texts are its label; only containers show what is inside them.
        if (line == null || !isControl()) {
            for (Node child : children) {
                child.print(out, inner);
            }
        }
    }

    private boolean isControl() {
        return kind.equals("button") || kind.equals("chip") || kind.equals("field") || kind.equals("switch")
                || kind.equals("text") || kind.equals("image") || onClick != null;
    }

    private String describe() {
        String state = enabled ? "" : " (disabled)";
        switch (kind) {
            case "text":
                return (onClick != null ? "[clickable] " : "") + label;
            case "button":
                return "[button] " + text() + state;
            case "chip":
                return "[chip] " + text() + (checked ? " (selected)" : "") + state;
            case "field":
                String shown = value == null ? "" : masked ? "\u2022".repeat(value.length()) : value;
                return "[field] " + text() + ": \"" + shown + "\"" + state;
            case "switch":
                return "[switch] " + text() + ": " + (checked ? "on" : "off") + state;
            case "dialog":
                return "[dialog] " + (label == null ? "" : label) + (value == null ? "" : " \u2014 " + value);
            case "list":
                return "[list]";
            case "image":
                return "[image] " + (label == null ? "" : label);
            case "column":
            case "row":
            case "box":
                return onClick != null ? "[clickable] " + text() + state : kind;
            default:
                // Surfaces, themes and other wrappers show only their content.
                return null;
        }
    }
}
