/*
 * Provides the text label inside a Compose TextButton, reading a boolean MutableState to choose
 * between two labels. Mode 0 switches between Hide and Reveal. Every other mode switches between
 * Stop and a 15-second Record label. Each label is passed in English, Spanish and French through
 * the localizer function. The button redraws when the state changes because the state is read
 * during composition.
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

public final class ToggleLabelContent extends Lambda implements Function3 {
    public final MutableState activeState;
    public final Function3 localizer;
    public final int mode;

    public ToggleLabelContent(int mode, MutableState state, Function3 localizer) {
        super(3);
        this.mode = mode;
        this.localizer = localizer;
        this.activeState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // i3 holds the change flags Compose passes to this lambda. The checks below use bit mask
        // 0x51.
        int i3 = ((Number) obj3).intValue();
        switch (this.mode) {
            case 0:
                RowScope scope = (RowScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // When the masked flags equal 16 and composer.getSkipping() is true, no label is
                // drawn and skipToGroupEnd() is called instead.
                if ((i3 & 0x51) != 16 || !composer.getSkipping()) {
                    Function3 function3 = this.localizer;
                    // True means the content is currently revealed, so the button offers Hide.
                    // False means it offers Reveal.
                    boolean z = ((Boolean) this.activeState.getValue()).booleanValue();
                    String t = "Hide";
                    String t2 = "Ocultar";
                    String t3 = "Masquer";
                    if (!z) {
                        t = "Reveal";
                        t2 = "Mostrar";
                        t3 = "Révéler";
                    }
                    // Default text parameters are used, so the reveal label keeps the theme's
                    // colour and size.
                    TextKt.Text((String) function3.invoke(t, t2, t3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                RowScope scope2 = (RowScope) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((i3 & 0x51) != 16 || !composer.getSkipping()) {
                    Function3 function32 = this.localizer;
                    // True means recording is in progress, so the button offers Stop. False means
                    // it offers Record.
                    boolean z2 = ((Boolean) this.activeState.getValue()).booleanValue();
                    String t4 = "Stop";
                    String t5 = "Detener";
                    String t6 = "Arrêter";
                    if (!z2) {
                        t4 = "Record · up to 15s";
                        t5 = "Grabar · hasta 15 s";
                        t6 = "Enregistrer · 15 s max";
                    }
                    // Unlike the reveal label, this one sets its font size to 14 sp.
                    TextKt.Text((String) function32.invoke(t4, t5, t6), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    // Skipping keeps the label from the previous composition unchanged.
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
