/*
 * Composable content lambda that draws one text button whose label comes from the given content
 * through ButtonContent. The kind field picks one of two variants, which differ only in the
 * ToggleStateAction code passed with stateHolder and in the ButtonContent code. Kind 0 uses 5 and
 * 15, and any other kind uses 7 and 17. The click action is remembered in the composition, so a
 * recomposition reuses the first action object instead of building a new one.
 */
package app.access;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogContent extends Lambda implements Function2 {
    /**
     * Selects the variant in invoke. Only 0 is handled specially, and every other value falls to
     * the default branch.
     */
    public final int kind;
    public final MutableState stateHolder;
    public final Function3 content;

    public ConfirmDialogContent(int kind, MutableState stateHolder, Function3 content) {
        super(2);
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the changed flags masked with 11 equal 2 and the composer reports that it
                // may skip, the whole button is skipped and the previous output is kept.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-258630898);
                    // A new ToggleStateAction is built only when rememberedValue() returns the
                    // Composer.Companion.Empty sentinel, and it is then passed to
                    // updateRememberedValue. Otherwise the value rememberedValue() returned is
                    // used as the click action.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.Empty) {
                        objRememberedValue = new ToggleStateAction(this.stateHolder, 5);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Closes the replaceable group opened before the remembered lookup. The start
                    // and end calls must stay paired, or the composer's group structure breaks.
                    composer.end(false);
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1337272198, new ButtonContent(this.content, 15)), composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same flow as kind 0 but with its own group key, so the two variants keep
                    // separate remembered actions.
                    composer.startReplaceableGroup(-43626778);
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.Empty) {
                        objRememberedValue = new ToggleStateAction(this.stateHolder, 7);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.end(false);
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1794020023, new ButtonContent(this.content, 17)), composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
