/*
 * Composable content lambda that draws a single text button. A click runs a ThreadVaporizer built
 * from the context, the contact summary, the onDone callback, the contact id and stateHolder, and
 * ButtonContent draws the label from the given content.
 */
package app.access;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

public final class ContactSheetContent extends Lambda implements Function2 {
    /**
     * Every field is final and set once, so a different contact or callback needs a new instance.
     */
    public final Context context;
    public final Function3 content;
    public final String contactId;
    public final Function0 onDone;
    public final MutableState stateHolder;
    /**
     * Captured at construction and passed unchanged to each new ThreadVaporizer; nothing here
     * reads it.
     */
    public final ContactSummary summary;

    public ContactSheetContent(Context context, String contactId, MutableState stateHolder, Function0 onDone, Function3 content, ContactSummary contactSummary) {
        super(2);
        this.context = context;
        this.summary = contactSummary;
        this.onDone = onDone;
        this.contactId = contactId;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3, so flags 2 and 6 both give 2. In that case, if
        // getSkipping() holds, skipToGroupEnd() is called and the button is not built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ThreadVaporizer is created on each composition that is not skipped.
            // ConfirmDialogContent instead remembers its click action.
            ButtonKt.TextButton(new ThreadVaporizer(this.context, this.summary, this.onDone, this.contactId, this.stateHolder), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -551274308, new ButtonContent(this.content, 14)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
