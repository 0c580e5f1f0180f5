/*
 * Handles the result of a permission request made by MainActivity. Kind 0 treats the result as the
 * camera answer and starts the camera through ChatService when it is granted. Any other kind
 * treats it as the microphone answer and only shows a warning on denial. Both branches finish with
 * VaultStore.incrementCounter.
 */
package app.access;

import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import com.ghostbeacon.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public PermissionCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // One class serves both requests; kind is fixed at construction and picks the branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null result would throw NullPointerException when it is unboxed here.
                if (granted.booleanValue()) {
                    ActiveCallSession activeCall = ChatService.activeCall;
                    if (activeCall == null || !activeCall.isCameraOn) {
                        // On grant, toggleCamera is called only when there is no active call or its
                        // camera is off.
                        ChatService.toggleCamera();
                    }
                } else {
                    // Duration 1 is Toast.LENGTH_LONG; this camera message is in English only.
                    Toast.makeText(mainActivity, "Camera is off for this app. Allow it in Settings to send video.", 1).show();
                }
                // Runs on grant and on denial alike, as does the matching call in the other
                // branch.
                VaultStore.incrementCounter();
                break;
            default:
                boolean micGranted = ((Boolean) obj).booleanValue();
                MainActivity callerActivity = this.activity;
                Intrinsics.checkNotNullParameter(callerActivity, "this$0");
                if (!micGranted) {
                    // pickLocalized gets the resolved language and three texts, in English,
                    // Spanish and French, and the chosen text is shown for the long duration.
                    Toast toast = Toast.makeText(callerActivity, AppTheme.pickLocalized(PersonaManager.INSTANCE.resolveLanguage(callerActivity), "Microphone permission is needed to answer. You can retry or decline the call.", "Se necesita permiso de micrófono para responder. Puedes reintentar o rechazar la llamada.", "Le microphone est nécessaire pour répondre. Réessayez ou refusez l’appel."), 1);
                    toast.show();
                }
                VaultStore.incrementCounter();
                break;
        }
    }
}
