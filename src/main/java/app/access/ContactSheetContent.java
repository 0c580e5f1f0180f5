package app.access;

import android.content.Context;
import kotlin.Unit;
import uniffi.ghostbeacon.ContactSummary;

/**
 * Composable body that receives a composer and a Number of flags.
 */
public final class ContactSheetContent extends o3.j_2 implements n3.e_2 {
    public final Context context;
    public final n3.f_2 content;
    public final String contactId;
    public final n3.a_2 onDone;
    public final m0.T_2 stateHolder;
    public final ContactSummary summary;

    public ContactSheetContent(Context context, String str, m0.T_2 mutableState, n3.a_2 clickAction, n3.f_2 function3, ContactSummary contactSummary) {
        super(2);
        this.context = context;
        this.summary = contactSummary;
        this.onDone = clickAction;
        this.contactId = str;
        this.stateHolder = mutableState;
        this.content = function3;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        // Mask 11 keeps bits 0, 1 and 3, so flags 2 and 6 both give 2. In that case, if G() holds,
        // U() is called and the button is not built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            // The click action is a ThreadVaporizer over the same fields this content holds.
            k0.I_2.e(new ThreadVaporizer(this.context, this.summary, this.onDone, this.contactId, this.stateHolder), null, false, null, null, null, null, null, null, u0.f_2.b(composer, -551274308, new ButtonContent(this.content, 14)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
