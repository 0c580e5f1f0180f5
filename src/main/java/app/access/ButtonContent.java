/*
 * Supplies the label inside a button as a three-argument composable body, where the kind fixed at
 * construction picks one of eighteen branches and invoke draws that branch's label with a single
 * Text call. Each label is handed to the translate function as an English, Spanish and French
 * triple. Whatever that function returns is cast to String and shown, so the choice of language
 * sits entirely in that function. Every call casts its three arguments to a RowScope, a Composer
 * and a Number, rejects a null scope, skips or draws, and returns Unit.
 */
package app.access;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 3 is passed to Lambda so the object reports the same argument count as the Function3 it
 * implements, taking scope, composer and change flags in that order.
 */
public final class ButtonContent extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke; kinds 0 to 16 each have a case, and any other value, negatives
     * included, falls into the default branch.
     */
    public final int kind;
    /**
     * Called with three strings in English, Spanish, French order; it must return a String, or the
     * cast in every drawing branch throws ClassCastException.
     */
    public final Function3 translate;

    /**
     * The constructor takes the translate function first and the kind second, the reverse of the
     * field order.
     */
    public ButtonContent(Function3 translate, int kind) {
        super(3);
        this.kind = kind;
        this.translate = translate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function3 translate = this.translate;
        // Each kind draws one button label; when nothing changed and the composer can skip, it only
        // skips.
        switch (kind) {
            case 0: {
                // A scopeArg of another type throws ClassCastException here, before the null check
                // runs; a null passes the cast and is then rejected by the check below.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changedArg must be a Number; a null or any other object throws here, before
                // anything is drawn or skipped.
                int changed = ((Number) changedArg).intValue();
                // The null check's message names the OutlinedButton receiver; kind 0 is the only
                // branch checked against that name.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // Both parts must hold to skip: the flags masked with 81 must equal exactly 16,
                // and the composer must report that it may skip. For example, changed 16 with
                // skipping true skips, while changed 17 gives 17 after masking and redraws, as
                // does changed 16 with skipping false.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd moves past this group without calling Text, so the label
                    // drawn last time stays in place.
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 is the only branch with a fixed colour, White. It also sets the size
                    // to 14 sp and leaves the weight at its default.
                    TextKt.Text((String) translate.invoke("Close", "Cerrar", "Fermer"), null, Color.Companion.White, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                // Every branch returns the shared Unit whether it skipped or drew.
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Kinds 1 and 10 are the only ones checked against a Button receiver; every kind
                // other than 0, 1 and 10 is checked against TextButton.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 alone sets a font weight, SemiBold, and leaves colour and size at
                    // Text's defaults.
                    TextKt.Text((String) translate.invoke("Done", "Listo", "Terminé"), null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 2, 3, 4, 10 to 16 and the default pass no style arguments at all, so
                    // colour, size and weight all come from Text's defaults and all of them use 0,
                    // 0, 131070 as the trailing integers.
                    TextKt.Text((String) translate.invoke("Open app", "Abrir app", "Ouvrir l’app"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) translate.invoke("Back", "Volver", "Retour"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The long label is passed whole, and since no line limit or overflow argument
                    // is set, Text's defaults decide how it fits.
                    TextKt.Text((String) translate.invoke("Delete conversation on both devices", "Borrar conversación en ambos dispositivos", "Supprimer la conversation sur les deux appareils"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 5 sets only a size, 16 sp, which is larger than the 14 sp used by kinds
                    // 0, 6, 7, 8 and 9.
                    TextKt.Text((String) translate.invoke("Play voice note", "Escuchar nota", "Écouter le message"), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 6 and 7 draw in BridgeScreensKt.primaryColor at size 14, and each
                    // language string starts with an emoji.
                    TextKt.Text((String) translate.invoke("🔗 Open link", "🔗 Abrir enlace", "🔗 Ouvrir le lien"), null, BridgeScreensKt.primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) translate.invoke("👤 Copy invitation", "👤 Copiar invitación", "👤 Copier l’invitation"), null, BridgeScreensKt.primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 8 and 9 set only a 14 sp size and, like kind 5, pass 3072 and 131062
                    // as the trailing integers. Kinds 6 and 7 set colour and size and pass 3456
                    // and 131058, as kind 0 does. A branch that changes which style arguments it
                    // sets should take its integers from a branch that sets the same ones.
                    TextKt.Text((String) translate.invoke("📋 Copy", "📋 Copiar", "📋 Copier"), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 9 shows a shorter wording than kind 4 for a similar action, and it also
                    // differs from kind 4 by its 14 sp size.
                    TextKt.Text((String) translate.invoke("Delete on both devices", "Borrar en ambos dispositivos", "Supprimer sur les deux appareils"), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 10 shares the Button receiver with kind 1 but sets no weight, so its
                    // label uses Text's default weight.
                    TextKt.Text((String) translate.invoke("Send", "Enviar", "Envoyer"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) translate.invoke("Listen", "Escuchar", "Écouter"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) translate.invoke("Send voice", "Enviar voz", "Envoyer l’audio"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 13's label uses the plain Text defaults, like the other TextButton
                    // kinds from 11 on.
                    TextKt.Text((String) translate.invoke("Discard", "Descartar", "Jeter"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 14 and 16 draw the identical Delete label with identical arguments, so
                    // either value gives the same output.
                    TextKt.Text((String) translate.invoke("Delete", "Borrar", "Supprimer"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 15 draws Cancel, the same label and arguments as the default branch.
                    TextKt.Text((String) translate.invoke("Cancel", "Cancelar", "Annuler"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) translate.invoke("Delete", "Borrar", "Supprimer"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Reached by any kind outside 0 to 16, for example 17 or -1, so an unknown kind still
            // shows a Cancel label instead of failing.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This call matches kind 15's exactly, so a new label added as kind 17 needs
                    // its own case above this branch.
                    TextKt.Text((String) translate.invoke("Cancel", "Cancelar", "Annuler"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
