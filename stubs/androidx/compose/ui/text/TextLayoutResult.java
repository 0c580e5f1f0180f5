// Stands in for androidx.compose.ui.text.TextLayoutResult as selectWordAt reads it: state.text is
// the laid-out text, lineOf the line of an offset (one line per '\n'), wordAt the bidi-run
// direction at an offset and cursorAt the paragraph direction.
package androidx.compose.ui.text;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.text.Bidi;

public final class TextLayoutResult {
    public final State state;

    public TextLayoutResult(String text) {
        this.state = new State(new Text(text));
    }

    public int lineOf(int offset) {
        String text = state.text.plainText;
        int line = 0;
        for (int i = 0; i < offset && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    public ResolvedTextDirection wordAt(int offset) {
        Bidi bidi = new Bidi(state.text.plainText, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return (bidi.getLevelAt(offset) & 1) != 0 ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    public ResolvedTextDirection cursorAt(int offset) {
        Bidi bidi = new Bidi(state.text.plainText, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? ResolvedTextDirection.Ltr : ResolvedTextDirection.Rtl;
    }

    /** TextLayoutInput: the input the layout was made from. */
    public static final class State {
        public final Text text;

        public State(Text text) {
            this.text = text;
        }
    }

    /** AnnotatedString: plainText is its text. */
    public static final class Text {
        public final String plainText;

        public Text(String plainText) {
            this.plainText = plainText;
        }

        public int length() {
            return plainText.length();
        }
    }
}
