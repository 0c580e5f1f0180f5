package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * onValueChange of the text fields: every kind keeps what was typed in its state. Kinds 1 message,
 * 2 access code, 3 duress code, 4 confirm code, 5 contact name, 6 invitation, 7 workspace name,
 * 8 new private code.
 */
public final class FieldValueChange extends Lambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public FieldValueChange(MutableState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
