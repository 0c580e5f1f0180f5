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

/** Label of the camera switch button. */
public final class CameraLabelContent extends Lambda implements Function3 {
    public final Function3 localizer;
    public final long labelSize;
    public final MutableState useFrontCamera;

    public CameraLabelContent(Function3 localizer, long labelSize, MutableState useFrontCamera) {
        super(3);
        this.localizer = localizer;
        this.labelSize = labelSize;
        this.useFrontCamera = useFrontCamera;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // 81 masks bits 0, 4 and 6. A result of 16 with getSkipping() true skips drawing the label.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label names the camera the button switches to. With the front camera in use it
            // reads "Back camera", otherwise "Front camera".
            boolean frontCamera = ((Boolean) this.useFrontCamera.getValue()).booleanValue();
            Function3 labelLocalizer = this.localizer;
            String english;
            String spanish;
            String french;
            if (frontCamera) {
                english = "Back camera";
                spanish = "Cámara trasera";
                french = "Caméra arrière";
            } else {
                english = "Front camera";
                spanish = "Cámara frontal";
                french = "Caméra avant";
            }
            // Strings go to the localizer in the order English, Spanish, French, the same order as
            // the camera error message.
            String label = (String) labelLocalizer.invoke(english, spanish, french);
            TextKt.Text(label, null, this.labelSize, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
