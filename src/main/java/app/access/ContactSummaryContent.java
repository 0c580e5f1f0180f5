/*
 * Stores the arguments of one ContactRow call and replays them when invoked as a two-argument
 * function with a Composer and an int, so the same row can be drawn again with unchanged inputs.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

public final class ContactSummaryContent extends Lambda implements Function2 {
    public final ContactSummary summary;
    public final String label;
    public final int position;
    public final Function3 onAction;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Captured changed-flags value that invoke hands on to ContactRow.
     */
    public final int flags;

    public ContactSummaryContent(ContactSummary summary, String label, int position, Function3 onAction, Function0 onDismiss, Function0 onConfirm, int flags) {
        // Arity 2 matches invoke(Object, Object), which receives the Composer and the int.
        super(2);
        this.summary = summary;
        this.label = label;
        this.position = position;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    /**
     * Redraws ContactRow with the captured arguments. flags is or-ed with 1 before it goes through
     * updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException at this
        // cast.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        BridgeScreensKt.ContactRow(this.summary, this.label, this.position, this.onAction, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
