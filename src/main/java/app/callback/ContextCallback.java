package app.callback;

import android.content.Context;

import app.store.ContactStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Told by VaultStore.addContact which contact a card was added as (kind 3): the card's fingerprint
 * is kept with the contact, for the handshake that asks the contact to confirm it.
 */
public final class ContextCallback extends Lambda implements Function2 {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        super(2);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contactId, Object card) {
        ContactStore.update(this.context, (String) contactId, "fingerprint", ContactStore.fingerprintOf((String) card));
        return Unit.INSTANCE;
    }
}
