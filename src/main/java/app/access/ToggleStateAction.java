package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Small state updates selected by kind: toggles, flags, counters and text values. */
public final class ToggleStateAction extends Lambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleStateAction(MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            // Kinds 0 and 1 both invert a Boolean. A null value fails on unboxing with a
            // NullPointerException.
            case 0:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unitValue;
            case 1:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unitValue;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 3:
                // The stream is closed before the state is cleared, so it is not left open with no
                // reference. A null value skips the close.
                PrivateAudioStream privateAudioStream = (PrivateAudioStream) mutableState.getValue();
                if (privateAudioStream != null) {
                    privateAudioStream.close();
                }
                mutableState.setValue(null);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                int i = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 6:
                mutableState.setValue(null);
                return unitValue;
            case 7:
                int i2 = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue(null);
                return unitValue;
            case 8:
                // Kinds 8, 10, 11 and 15 add one per call, with no upper bound applied.
                BridgeScreensKt.writeInt(mutableState, BridgeScreensKt.readInt(mutableState) + 1);
                return unitValue;
            case 9:
                int i3 = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue(null);
                return unitValue;
            case 10:
                BridgeScreensKt.writeInt(mutableState, BridgeScreensKt.readInt(mutableState) + 1);
                return unitValue;
            case 11:
                BridgeScreensKt.writeInt(mutableState, BridgeScreensKt.readInt(mutableState) + 1);
                return unitValue;
            case 12:
                int i4 = BridgeScreensKt.DEFAULT_FLAGS;
                // Kinds 12 and 13 store the fixed keys "privacy" and "help". Kinds 14 and 16 reset
                // to an empty string.
                mutableState.setValue("privacy");
                return unitValue;
            case 13:
                int i5 = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue("help");
                return unitValue;
            case 14:
                int i6 = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue("");
                return unitValue;
            case 15:
                BridgeScreensKt.writeInt(mutableState, BridgeScreensKt.readInt(mutableState) + 1);
                return unitValue;
            case 16:
                int i7 = BridgeScreensKt.DEFAULT_FLAGS;
                mutableState.setValue("");
                return unitValue;
            // Any kind outside 0 to 16, including negative ones, sets false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
