// Stands in for androidx.compose.runtime.Composer (ComposerImpl merged into it). It runs composable functions for real: groups
// keep remembered values by position within their key across recompositions, values that leave
// the composition are forgotten (effects disposed, scopes cancelled), and the layout nodes and
// Material controls record what the screen shows as host.Node trees instead of drawing it.
// It never skips (getSkipping() is false): each pass runs the whole tree from the root.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Composer {
    // Whether the current group is new in this pass (nothing remembered in it yet).
    public boolean inserting;
    // Hash of the keys of the groups around the current position.
    public int compoundKeyHash;
    public final Applier applier = new Applier() {
    };

    private static final int NODE_KEY = 125;

    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Slot {
        Object value;

        Slot(Object value) {
            this.value = value;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean node;
        final int hash;
        int index;
        // The slot rememberedValue() read last, which updateRememberedValue replaces.
        Slot lastRead;

        Frame(Group group, boolean inserting, boolean node, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.node = node;
            this.hash = hash;
        }
    }

    public final host.Composition composition;
    private final Group root = new Group(0, null);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<host.Node> nodes = new ArrayDeque<>();
    private final List<host.Remembered> forgotten = new ArrayList<>();
    private final List<host.Remembered> remembered = new ArrayList<>();
    private final List<Function0> sideEffects = new ArrayList<>();

    public Composer(host.Composition composition) {
        this.composition = composition;
    }

    /** One pass over content from the root; returns the screen it composed. */
    public final host.Node compose(Function2 content) {
        host.Node screen = new host.Node("screen");
        nodes.clear();
        nodes.push(screen);
        frames.clear();
        Frame top = new Frame(root, false, false, 0);
        frames.push(top);
        inserting = false;
        compoundKeyHash = 0;
        startRestartGroup(200);
        content.invoke(this, 0);
        endRestartGroup();
        endFrame(top);
        frames.clear();
        applyChanges();
        return screen;
    }

    /** Forgets everything remembered, as when the composition is disposed. */
    public final void disposeAll() {
        forgetRange(root.slots, 0);
        applyChanges();
    }

    private void applyChanges() {
        List<host.Remembered> leaving = new ArrayList<>(forgotten);
        List<host.Remembered> entering = new ArrayList<>(remembered);
        List<Function0> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (host.Remembered value : leaving) {
            value.onForgotten();
        }
        for (host.Remembered value : entering) {
            value.onRemembered();
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Runs effect after this pass has been applied (SideEffect). */
    public final void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // --- groups ---

    private void startGroup(int key, Object dataKey, boolean node) {
        Frame frame = frames.peek();
        frame.lastRead = null;
        Group group = null;
        ArrayList<Object> slots = frame.group.slots;
        for (int i = frame.index; i < slots.size(); i++) {
            Object entry = slots.get(i);
            if (entry instanceof Group && ((Group) entry).key == key && Objects.equals(((Group) entry).dataKey, dataKey)) {
                group = (Group) entry;
                // A group found further on (a keyed item that moved) comes to the current place.
                if (i != frame.index) {
                    slots.remove(i);
                    slots.add(frame.index, group);
                }
                break;
            }
        }
        boolean inserting = frame.inserting || group == null;
        if (group == null) {
            group = new Group(key, dataKey);
            slots.add(frame.index, group);
        }
        frame.index++;
        int hash = Integer.rotateLeft(frame.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.push(new Frame(group, inserting, node, hash));
        inserting = inserting;
        compoundKeyHash = hash;
    }

    private void endGroup() {
        Frame frame = frames.pop();
        endFrame(frame);
        Frame outer = frames.peek();
        if (outer != null) {
            outer.lastRead = null;
            inserting = outer.inserting;
            compoundKeyHash = outer.hash;
        }
    }

    private void endFrame(Frame frame) {
        // What this pass did not reach in the group has left the composition.
        forgetRange(frame.group.slots, frame.index);
        if (frame.node) {
            nodes.pop();
        }
    }

    private void forgetRange(ArrayList<Object> slots, int from) {
        for (int i = slots.size() - 1; i >= from; i--) {
            Object entry = slots.remove(i);
            if (entry instanceof Group) {
                forgetRange(((Group) entry).slots, 0);
            } else {
                forget(((Slot) entry).value);
            }
        }
    }

    private void forget(Object value) {
        // A value remembered and dropped in the same pass never entered the composition.
        if (value instanceof host.Remembered && !remembered.remove(value)) {
            forgotten.add((host.Remembered) value);
        }
    }

    /** startReplaceableGroup. */
    public final void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    /** startRestartGroup. */
    public final void startRestartGroup(int key) {
        startGroup(key, null, false);
    }

    /** Starts a group for a keyed item (a lazy list item): it keeps its state when items move. */
    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** end(isNode): ends a group, or the node opened by startReusableNode. */
    public final void end(boolean isNode) {
        endGroup();
    }

    /** endReplaceableGroup. */
    public final void endReplaceableGroup() {
        endGroup();
    }

    /** endNode. */
    public final void endNode() {
        endGroup();
    }

    /** endRestartGroup; this host reruns from the root, so the scope's block is not used. */
    public final RecomposeScopeImpl endRestartGroup() {
        endGroup();
        return new RecomposeScopeImpl();
    }

    /** getSkipping: never, so every pass runs each composable's body. */
    public final boolean getSkipping() {
        return false;
    }

    /** skipToGroupEnd: keeps what the group holds. */
    public final void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.index = frame.group.slots.size();
    }

    // --- nodes ---

    /** startReusableNode: the layout node that createNode or useNode then makes. */
    public final void startReusableNode() {
        startGroup(NODE_KEY, null, true);
    }

    /** createNode: the node is drawn nowhere; it records its children. */
    public final void createNode(Function0 factory) {
        useNode();
    }

    /** useNode: nodes are recorded anew each pass. */
    public final void useNode() {
        host.Node node = new host.Node("box");
        nodes.peek().add(node);
        nodes.push(node);
    }

    /** Composer.apply: runs block on the current node with value. */
    public final void apply(Object value, Function2 block) {
        block.invoke(nodes.peek(), value);
    }

    /** The node the composables now emit into. */
    public final host.Node node() {
        return nodes.peek();
    }

    /** Adds node to the current node and makes it the one composables emit into. */
    public final void pushNode(host.Node node) {
        nodes.peek().add(node);
        nodes.push(node);
    }

    public final void popNode() {
        nodes.pop();
    }

    public final boolean getInserting() {
        return inserting;
    }

    public final Applier getApplier() {
        return applier;
    }

    public final CompositionLocalMap getCurrentCompositionLocalMap() {
        return composition.locals;
    }

    /** consume(CompositionLocal). */
    public final Object consume(Object local) {
        return composition.locals.values.get(local);
    }

    // --- remembered values ---

    /** rememberedValue: the value at the next slot, or Companion.Empty when there is none yet. */
    public final Object rememberedValue() {
        Frame frame = frames.peek();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.index < slots.size() && slots.get(frame.index) instanceof Slot) {
            Slot slot = (Slot) slots.get(frame.index);
            frame.index++;
            frame.lastRead = slot;
            return slot.value;
        }
        frame.lastRead = null;
        return Composer.Companion.Empty;
    }

    /** updateRememberedValue: replaces the slot rememberedValue() just read, else adds one here. */
    public final void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Slot slot = frame.lastRead;
        frame.lastRead = null;
        if (slot != null) {
            if (slot.value == value) {
                return;
            }
            forget(slot.value);
            slot.value = value;
        } else {
            frame.group.slots.add(frame.index, new Slot(value));
            frame.index++;
        }
        if (value instanceof host.Remembered) {
            remembered.add((host.Remembered) value);
        }
    }

    /** changed(Object): whether value differs from the one stored here last pass. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == Composer.Companion.Empty || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    /** changedInstance: compares by identity. */
    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Composer.Companion: Empty is what rememberedValue returns for a slot not yet written. */
    public static final class Companion {
        public static final Object Empty = new Object();

        private Companion() {
        }
    }

    /** startDefaults: defaults are computed in a group of their own. */
    public final void startDefaults() {
        startReplaceableGroup(-127);
    }

    public final void endDefaults() {
        endGroup();
    }

    public final boolean getDefaultsInvalid() {
        return true;
    }
}
