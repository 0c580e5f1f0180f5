/*
 * No-argument callback bound to one contact and one Compose state. Its kind chooses between two
 * actions: publishing a focused contact id, or storing the contact's id into the state.
 */
package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selection.ContactFocus;

import uniffi.ghostbeacon.ContactSummary;

public final class ContactSelector extends Lambda implements Function0 {
    // Selects which action this instance runs when invoked.
    public final int kind;
    public final ContactSummary contact;
    public final MutableState state;

    public ContactSelector(ContactSummary contactSummary, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.contact = contactSummary;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the flag from the state. It publishes the contact's id to the
                // shared ContactFocus.focusedContactId only when the flag is set and a contact
                // exists; in every other case it sets that field to null.
                boolean flag = BridgeScreensKt.readFlag(this.state);
                String id = null;
                if (flag) {
                    ContactSummary summary = this.contact;
                    if (summary != null) {
                        id = summary.getId();
                    }
                }
                ContactFocus.focusedContactId = id;
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 2 and any other value all write the contact's id into the state. They
                // call getId directly, so unlike kind 0 they need a non-null contact.
                String id = this.contact.getId();
                int stability = BridgeScreensKt.DEFAULT_FLAGS;
                this.state.setValue(id);
                return Unit.INSTANCE;
            }
            case 2: {
                String id = this.contact.getId();
                int stability = BridgeScreensKt.DEFAULT_FLAGS;
                this.state.setValue(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.contact.getId();
                int stability = BridgeScreensKt.DEFAULT_FLAGS;
                this.state.setValue(id);
                return Unit.INSTANCE;
            }
        }
    }
}
