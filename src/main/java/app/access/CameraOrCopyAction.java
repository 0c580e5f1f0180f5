package app.access;

import android.content.pm.PackageManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Click actions selected by kind; kind 2 copies a message's text ("📋 Copy"). */
public final class CameraOrCopyAction extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Kind 0, the call screen's "Camera on"/"Camera off" chip. */
    public CameraOrCopyAction(app.access.ActiveCallSession call, Context context, ActivityResultLauncher cameraLauncher, Function0 onChanged) {
        super(0);
        this.kind = 0;
        this.first = call;
        this.second = context;
        this.third = cameraLauncher;
        this.fourth = onChanged;
    }

    public CameraOrCopyAction(Context context, ChatMessage message, Function3 labels, MutableState statusState, int kind) {
        super(0);
        this.kind = kind;
        this.first = context;
        this.second = message;
        this.third = labels;
        this.fourth = statusState;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // (call, context, camera launcher, onChanged). Turning the camera on needs the
                // permission first; its answer (CallPermissionCallback kind 0) turns it on.
                // ChatService.toggleCamera flips the camera.
                app.access.ActiveCallSession call = (app.access.ActiveCallSession) this.first;
                if (call.isCameraOn || WorkManager.checkPermission((Context) this.second, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    app.access.ChatService.toggleCamera();
                    ((Function0) this.fourth).invoke();
                } else {
                    ((ActivityResultLauncher) this.third).launch("android.permission.CAMERA");
                }
                return unitValue;
            }
            // Kind 2: (context, message, labels, status). The text is copied like an invitation
            // (LinkOrClipboardAction): flagged sensitive from API 33, status set either way.
            default:
                Context context = (Context) this.first;
                Object service = context.getSystemService("clipboard");
                if (service instanceof ClipboardManager) {
                    ClipData data = ClipData.newPlainText("Ghost message", ((ChatMessage) this.second).text);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ClipDescription description = data.getDescription();
                        PersistableBundle extras = new PersistableBundle();
                        extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
                        description.setExtras(extras);
                    }
                    ((ClipboardManager) service).setPrimaryClip(data);
                }
                ((MutableState) this.fourth).setValue(((Function3) this.third).invoke("Message copied.", "Mensaje copiado.", "Message copié."));
                return unitValue;
        }
    }
}
