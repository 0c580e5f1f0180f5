package app.access;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two small lambdas the shrinker merged, told apart by kind. Kind 2: the factory Modifier.composed
 * calls for the window-insets padding of the app's root box (value: the insets); the host lays
 * nothing out, so the modifier stays as it is. Kind 6: ActionButton's content, the label as text
 * (value: the label).
 */
public final class InsetsOrLabelContent extends Lambda implements Function3 {
    public final int kind;
    public final Object value;

    public InsetsOrLabelContent(int kind, Object value) {
        super(3);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 2:
                return first;
            default: {
                Intrinsics.checkNotNullParameter(first, "$this$Button");
                if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
