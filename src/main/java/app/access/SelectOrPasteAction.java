package app.access;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click actions selected by kind: 16 selects a message for deletion, 17 pastes an invitation. */
public final class SelectOrPasteAction extends Lambda implements Function0 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public SelectOrPasteAction(Object value, int kind, MutableState state) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 16:
                // The selected message opens the "Delete this message?" dialog.
                this.state.setValue(this.value);
                return unitValue;
            // Kind 17, "Paste from clipboard": the clipboard's text goes into the invitation
            // field. An empty clipboard or one without text leaves the field as it is.
            default:
                Object service = ((Context) this.value).getSystemService("clipboard");
                if (service instanceof ClipboardManager) {
                    ClipData clip = ((ClipboardManager) service).getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0) {
                        CharSequence text = clip.getItemAt(0).getText();
                        if (text != null) {
                            this.state.setValue(text.toString());
                        }
                    }
                }
                return unitValue;
        }
    }
}
