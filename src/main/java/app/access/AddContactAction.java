/*
 * Click handler that sets the screen's shared step state to "pair", and does nothing when
 * restricted is true.
 */
package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** "Add a contact" (kind 3): opens the pairing panel, except in the restricted (decoy) space. */
public final class AddContactAction extends Lambda implements Function0 {
    public final int kind;
    public final boolean restricted;
    public final MutableState step;

    public AddContactAction(boolean restricted, MutableState step, int kind) {
        super(0);
        this.kind = kind;
        this.restricted = restricted;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        if (!this.restricted) {
            // Writing the MutableState lets the composables that read step switch to the pairing
            // panel on their next recomposition.
            this.step.setValue("pair");
        }
        return Unit.INSTANCE;
    }
}
