package app.access;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Settings' "Enable notifications" (kind 11): asks Android for the notification permission; the
 * launcher's callback shows a notice when it is refused.
 */
public final class EnableNotificationsAction extends Lambda implements Function0 {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public EnableNotificationsAction(int kind, ActivityResultLauncher launcher) {
        super(0);
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
