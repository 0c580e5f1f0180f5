/*
 * Renders one fixed text label inside a Compose composition, chosen by labelIndex when the object
 * is built. Each index passes English, Spanish and French variants to the strings function and
 * shows its return value with Text and default styling. Indices 0 to 8 each map to their own
 * label. Any other value, negative or above 8, shows the "New private code" label.
 */
package app.access;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PromptLabel extends Lambda implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same label; a different label
     * needs a new PromptLabel.
     */
    public final int labelIndex;
    public final Function3 strings;

    /**
     * The constructor takes strings before labelIndex, the reverse of the field order.
     */
    public PromptLabel(Function3 strings, int labelIndex) {
        super(2);
        this.labelIndex = labelIndex;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch repeats the same skip test. When bits 11 of the change flags equal 2 and
        // the composer allows skipping, the previous text is kept and strings is not called.
        switch (this.labelIndex) {
            case 0: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Index 0 shows the reply label; index 1 below shows the message label.
                    TextKt.Text((String) this.strings.invoke("Reply", "Responder", "Répondre"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("Message", "Mensaje", "Message"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 2 and 3 are a question and its explanation for deleting a whole
                    // conversation. Indices 4 and 5 are the same pair for a single message, and
                    // index 5 says the request is signed.
                    TextKt.Text((String) this.strings.invoke("Delete this conversation?", "¿Borrar esta conversación?", "Supprimer cette conversation ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("A deletion request goes to the other device when connected. A separate copy cannot be recalled.", "La solicitud llega al otro dispositivo cuando se conecta. Una copia externa no se puede retirar.", "La demande parvient à l’autre appareil lors de sa connexion. Une copie externe ne peut pas être rappelée."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("Delete this message?", "¿Borrar este mensaje?", "Supprimer ce message ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("A signed deletion request is sent to the other device. A separate copy cannot be recalled.", "Se envía una solicitud firmada al otro dispositivo. No se puede retirar una copia externa.", "Une demande signée est envoyée à l’autre appareil. Une copie externe ne peut pas être rappelée."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 6, 7 and 8 show a contact name label, an invitation label and a
                    // workspace name label.
                    TextKt.Text((String) this.strings.invoke("Contact name", "Nombre del contacto", "Nom du contact"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The French text here matches the English text, as it does for index 1;
                    // strings still receives all three variants.
                    TextKt.Text((String) this.strings.invoke("Invitation", "Invitación", "Invitation"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("Workspace name", "Nombre del espacio", "Nom de l’espace"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Any index not matched above lands here, for example 9 or -1, and shows "New private
            // code".
            default: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.strings.invoke("New private code", "Nuevo código privado", "Nouveau code privé"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
