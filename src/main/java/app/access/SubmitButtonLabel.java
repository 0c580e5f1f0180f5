/*
 * Chooses the access-code button's text from three states checked in order: loading first, then
 * whether a workspace exists. The text is drawn as 16 sp Text inside the button's RowScope.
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
 * The access-code button's text: waiting while a check runs, otherwise open or create.
 */
public final class SubmitButtonLabel extends Lambda implements Function3 {
    public final MutableState loadingState;
    public final MutableState language;
    public final MutableState hasWorkspaceState;

    public SubmitButtonLabel(MutableState loadingState, MutableState language, MutableState hasWorkspaceState) {
        super(3);
        this.loadingState = loadingState;
        this.language = language;
        this.hasWorkspaceState = hasWorkspaceState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // When the change flags allow it and the composer is skipping, the last text stays and no
        // state is read.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            // Loading wins over the workspace flag, so the text stays on waiting for the whole
            // check, even after submit sets hasWorkspaceState to true.
            if ((Boolean) this.loadingState.getValue()) {
                label = BridgeScreensKt.translate(this.language, "Please wait\u2026", "Espera\u2026", "Patientez\u2026");
            } else if ((Boolean) this.hasWorkspaceState.getValue()) {
                label = BridgeScreensKt.translate(this.language, "Open", "Abrir", "Ouvrir");
            } else {
                // With no workspace yet, the button creates one, as SubmitCodeAction does when
                // hasWorkspaceState is false.
                label = BridgeScreensKt.translate(this.language, "Create workspace", "Crear espacio", "Cr\u00e9er l\u2019espace");
            }
            TextKt.Text(label, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
