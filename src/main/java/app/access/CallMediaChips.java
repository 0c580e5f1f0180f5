package app.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Call screen chips that change the call's media settings, selected by kind: 5 switches between
 * the front and back camera, 6 cycles the voice natural, lower, higher. Both then refresh.
 */
public final class CallMediaChips extends Lambda implements Function0 {
    public final Function0 onChanged;
    public final int kind;

    public CallMediaChips(Function0 onChanged, int kind) {
        super(0);
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // The preview is keyed on the lens, so it rebinds to the other camera.
                CallMedia.frontCamera.setValue(!(Boolean) CallMedia.frontCamera.getValue());
                break;
            default:
                CallMedia.voiceProfile.setValue((((Number) CallMedia.voiceProfile.getValue()).intValue() + 1) % 3);
                break;
        }
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
