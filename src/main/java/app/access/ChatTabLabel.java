/*
 * Draws the label inside one of four TextButtons, chosen by a kind fixed at construction and
 * worded from a shared language state. invoke casts its arguments to a RowScope, a Composer and a
 * Number, rejects a null scope, and then either skips or issues one Text call; both paths return
 * Unit.
 */
package app.access;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 3 is passed to Lambda to match the Function3 it implements, whose arguments are scope,
 * composer and change flags.
 */
public final class ChatTabLabel extends Lambda implements Function3 {
    /**
     * 0 draws Lock, 1 Chat and 2 Voice; any other value, negatives included, draws Video.
     */
    public final int kind;
    /**
     * Not read in this class; it is passed to BridgeScreensKt.translate on each draw, so no label
     * is stored here.
     */
    public final MutableState language;

    /**
     * The constructor takes the state first and the kind second.
     */
    public ChatTabLabel(MutableState language, int kind) {
        super(3);
        this.kind = kind;
        this.language = language;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState language = this.language;
        // Each kind draws one tab label; when nothing changed and the composer can skip, it only skips.
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // A changed value that is not a Number throws ClassCastException here, before the
                // skip test.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Same test as ButtonContent's: for example, changed 16 with the composer skipping
                // draws nothing new, and changed 17 redraws.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Labels come from BridgeScreensKt.translate with the language state, in
                    // English, Spanish, French order, and are used without a cast. Kind 0 alone
                    // keeps the default size; the others use 16.
                    TextKt.Text(BridgeScreensKt.translate(language, "Lock", "Bloquear", "Verrouiller"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The English and Spanish strings are the same word here, so only the French
                    // string differs.
                    TextKt.Text(BridgeScreensKt.translate(language, "Chat", "Chat", "Écrire"), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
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
                    // Kinds 1, 2 and the default set 16 sp and pass 3072 and 131062 as the
                    // trailing integers, while kind 0 sets no size and passes 0 and 131070.
                    TextKt.Text(BridgeScreensKt.translate(language, "Voice", "Voz", "Audio"), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            // Catches every kind above 2, so a fifth label needs its own case placed before this
            // default.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(BridgeScreensKt.translate(language, "Video", "Vídeo", "Vidéo"), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
        }
    }
}
