/*
 * Creates a new persona from a PIN and callsign held in Compose state, then switches to it. The
 * PIN state is cleared first. A chain of checks follows: not restricted, a valid callsign,
 * PinCheck acceptance, not the master or duress PIN, unused by any persona, not in decoy mode, and
 * at least four characters. Only if all pass is a persona saved, marked unlocked and activated.
 * The result text depends only on whether a persona was created, and the callsign is cleared and
 * onDone runs in every case.
 */
package app.access;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class WorkspaceOpenAction extends Lambda implements Function0 {
    public final boolean restricted;
    public final Context context;
    public final MutableState callsignState;
    public final Function0 onDone;
    public final MutableState resultState;
    public final Function3 textChooser;
    public final MutableState valueState;

    public WorkspaceOpenAction(boolean restricted, Context context, Function3 textChooser, Function0 onDone, MutableState valueState, MutableState callsignState, MutableState resultState) {
        super(0);
        this.restricted = restricted;
        this.context = context;
        this.textChooser = textChooser;
        this.onDone = onDone;
        this.valueState = valueState;
        this.callsignState = callsignState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Reads the PIN before clearing it, and the rest of the method uses this local copy.
        String value = (String) this.valueState.getValue();
        MutableState pinState = this.valueState;
        MutableState nameState = this.callsignState;
        Persona persona = null;
        // Clears the entered PIN before any check, so it leaves the state even when a later step
        // fails.
        pinState.setValue("");
        // In the restricted (decoy) space nothing is attempted and the failure message is shown.
        if (!this.restricted) {
            String currentCallsign = (String) nameState.getValue();
            int iLength = StringsKt.trim(currentCallsign).toString().length();
            // The callsign length, taken after StringsKt.trim, must be 1 to 64.
            if (1 <= iLength && iLength < 65 && PinCheck.isPinAccepted(value, value, "")) {
                PersonaManager manager = PersonaManager.INSTANCE;
                Context context = this.context;
                // A PIN equal to the master or the duress PIN is refused.
                if (!value.equals(PersonaManager.masterPin(context)) && !value.equals(PersonaManager.duressPin(context))) {
                    List listLoadPersonas = PersonaManager.loadPersonas(context);
                    boolean pinTaken = false;
                    // The PIN counts as taken if any saved persona has exactly this pinCode. An
                    // empty list skips the loop.
                    if (!(listLoadPersonas instanceof Collection) || !listLoadPersonas.isEmpty()) {
                        Iterator it = listLoadPersonas.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((Persona) it.next()).pinCode, value)) {
                                pinTaken = true;
                                break;
                            }
                        }
                    }
                    if (!pinTaken) {
                        manager = PersonaManager.INSTANCE;
                        String callsign = (String) nameState.getValue();
                        Intrinsics.checkNotNullParameter(callsign, "callsign");
                        // In decoy mode nothing is created, so the failure message is shown.
                        if (!PersonaManager.isDecoyMode(context)) {
                            String pin = StringsKt.trim(value).toString();
                            // Needs at least four characters after trimming, and shorter input
                            // falls through to the failure message.
                            if (pin.length() >= 4) {
                                // Locale.ROOT keeps uppercasing independent of the device locale.
                                String upperCase = StringsKt.trim(callsign).toString().toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                // A blank callsign is replaced by a fixed prefix plus the first
                                // four characters of a random UUID, uppercased.
                                if (StringsKt.isBlank(upperCase)) {
                                    String uuid = UUID.randomUUID().toString();
                                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                                    String upperCase2 = StringsKt.take(uuid, 4).toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                                    upperCase = "CYBER-".concat(upperCase2);
                                }
                                String uuid2 = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                                // The id is "p_" plus the first 8 hex digits of a random UUID.
                                String id = "p_".concat(StringsKt.take(uuid2, 8));
                                // An empty string trims to blank, so the fallback description is
                                // the one stored.
                                String description = StringsKt.trim("").toString();
                                if (StringsKt.isBlank(description)) {
                                    description = "Compartmentalised SkredBoard Identity";
                                }
                                persona = new Persona(id, upperCase, description, pin, true);
                                // Reloads the list before appending the new persona rather than
                                // reusing the one read for the duplicate check.
                                PersonaManager.savePersonas(context, CollectionsKt.plus(PersonaManager.loadPersonas(context), persona));
                                // The new id is marked unlocked before the switch to it.
                                PersonaManager.unlockedPersonaIds.add(id);
                                PersonaManager.switchPersona(context, id, pin);
                            }
                        }
                    }
                }
            }
        }
        // Persona is non-null only when every check passed and the save ran. textChooser receives
        // English, Spanish and French versions of the matching message.
        this.resultState.setValue(this.textChooser.invoke(persona != null ? "Workspace opened." : "Unable to open this workspace. Check the details.", persona != null ? "Espacio abierto." : "No se pudo abrir. Revisa los datos.", persona != null ? "Espace ouvert." : "Impossible d\u2019ouvrir cet espace. V\u00e9rifiez les informations."));
        // The callsign is cleared whether or not a persona was created.
        nameState.setValue("");
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
