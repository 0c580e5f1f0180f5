/*
 * Two lambdas share one class, chosen by kind. Kind 0 is composable content that draws a text
 * button; a click runs MessageActionTask with the contact, the message, onDone, the text and
 * stateHolder, and the label comes from content. Kind 1 takes an invitation code and an alias and
 * parses the code against the own contact card and the existing display names. It then stores the
 * new contact in the vault and the contact store, binds it to the persona, schedules a sync and
 * registers its endpoint. Any failure in kind 1 is caught and shown as a localized message through
 * a state.
 */
package app.access;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.callback.ContextCallback;
import app.invite.InviteParser;
import app.model.InviteResult;
import app.model.ParsedInvite;
import app.store.ContactStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import lang.ResultChecks;

import java.util.ArrayList;

import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

public final class ContactInviteAction extends Lambda implements Function2 {
    public final int kind;
    public final Context context;
    /**
     * Both kinds reuse these generic fields. For kind 1, input is the SafetyCore, input2 the
     * Persona, onDone the invitation code state, text a counter state and content the error
     * message state.
     */
    public final Object input;
    public final Object input2;
    public final Object onDone;
    public final MutableState stateHolder;
    public final Object text;
    public final Object content;

    public ContactInviteAction(Context context, ContactSummary contactSummary, ChatMessage chatMessage, Function0 onDone, String text, MutableState stateHolder, Function3 content) {
        super(2);
        this.kind = 0;
        this.context = context;
        this.input = contactSummary;
        this.input2 = chatMessage;
        this.onDone = onDone;
        this.text = text;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    public ContactInviteAction(SafetyCore safetyCore, Context context, Persona persona, MutableState stateHolder, MutableState onDone, MutableState text, MutableState content) {
        super(2);
        this.kind = 1;
        this.input = safetyCore;
        this.context = context;
        this.input2 = persona;
        this.stateHolder = stateHolder;
        this.onDone = onDone;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.content;
        Object obj4 = this.text;
        Object obj5 = this.onDone;
        Object obj6 = this.input2;
        Object obj7 = this.input;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The MessageActionTask constructor that takes a ContactSummary and a
                    // ChatMessage sets its kind to 2, so a click runs that branch.
                    ButtonKt.TextButton(new MessageActionTask(this.context, (ContactSummary) obj7, (ChatMessage) obj6, (Function0) obj5, (String) obj4, this.stateHolder), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -920354421, new ButtonContent((Function3) obj3, 16)), composer, 805306368, 510);
                }
                return unitValue;
            default:
                String code = (String) obj;
                String alias = (String) obj2;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(alias, "alias");
                SafetyCore safetyCore = (SafetyCore) obj7;
                Context context = this.context;
                Persona persona = (Persona) obj6;
                MutableState stateHolder = this.stateHolder;
                MutableState codeState = (MutableState) obj5;
                MutableState counterState = (MutableState) obj4;
                Object objResult;
                try {
                    // The own card and every current display name go to InviteParser.parse along
                    // with the code. Any result that is not a ParsedInvite ends the whole step as
                    // a failure.
                    String strMyContactCard = safetyCore.myContactCard(System.currentTimeMillis());
                    Iterable<ContactSummary> contacts = safetyCore.contacts();
                    // collectionSizeOrDefault uses the size when contacts is a Collection and 10
                    // otherwise; it only presizes the list.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                    for (ContactSummary contactSummary : contacts) {
                        arrayList.add(contactSummary.getDisplayName());
                    }
                    InviteResult inviteResult = InviteParser.parse(code, strMyContactCard, arrayList);
                    if (!(inviteResult instanceof ParsedInvite)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    Vault vault = VaultStore.vaultProvider.open(context);
                    if (vault == null) {
                        throw new IllegalStateException("Vault unavailable".toString());
                    }
                    // A blank alias, including one made only of spaces, falls back to the
                    // localized word for Contact picked from stateHolder.
                    String strTrimmed = StringsKt.trim(alias).toString();
                    String strContactId = VaultStore.INSTANCE.addContact(safetyCore, vault, ((ParsedInvite) inviteResult).card, StringsKt.isBlank(strTrimmed) ? BridgeScreensKt.translate(stateHolder, "Contact", "Contacto", "Contact") : strTrimmed, persona.personaId, new ContextCallback(context, 3));
                    PersonaManager contactPersonaMap = PersonaManager.INSTANCE;
                    // The persona lookup runs after addContact, so it checks the contact id that
                    // addContact returned. A blank result means the contact has no persona yet.
                    String strAssignedPersona = PersonaManager.contactPersonaId(context, strContactId);
                    boolean zUnassigned = StringsKt.isBlank(strAssignedPersona);
                    String strPersonaId = persona.personaId;
                    // A contact already bound to another persona cannot be added again
                    if (!zUnassigned && !strAssignedPersona.equals(strPersonaId)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    String strEndpoint = ((ParsedInvite) inviteResult).endpoint;
                    // Saved with the PARENT_GUARDIAN role and the endpoint from the invite; the
                    // other flags are fixed here.
                    ContactStore.save(context, new ContactRecord(strContactId, ContactRole.PARENT_GUARDIAN, false, 0L, false, strEndpoint, false, true));
                    PersonaManager.linkContactPersona(context, strContactId, strPersonaId);
                    VaultStore.syncScheduler.schedule(context);
                    ChatService.INSTANCE.registerEndpoint(context, strContactId, ((ParsedInvite) inviteResult).endpoint);
                    int iStateVersion = BridgeScreensKt.DEFAULT_FLAGS;
                    // On success the code field is cleared and the counter goes up by one, for
                    // example from 3 to 4. The old value only marks the result as a success.
                    codeState.setValue("");
                    int iCounter = BridgeScreensKt.readInt(counterState);
                    counterState.setValue(iCounter + 1);
                    objResult = iCounter;
                } catch (Throwable th) {
                    objResult = ResultKt.createFailure(th);
                }
                // Only a failure writes to the error state in content. Success leaves that state
                // untouched, so an earlier error message stays.
                if (ResultChecks.exceptionOrNull(objResult) != null) {
                    String strFormatPersonaLabel = BridgeScreensKt.translate(this.stateHolder, "Contact could not be added. Check the complete invitation.", "No se pudo añadir. Revisa la invitación completa.", "Impossible d’ajouter ce contact. Vérifiez l’invitation complète.");
                    MutableState mutableState = (MutableState) obj3;
                    mutableState.setValue(strFormatPersonaLabel);
                }
                return unitValue;
        }
    }
}
