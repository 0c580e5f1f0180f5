package app.access;

import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.work.WorkManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The inbox's LaunchedEffect on the unlocked flag. Once the workspace is open it asks for the
 * notification permission if Android 13+ has not granted it, starts the background sync, and
 * then moves the screen's refresh count with every change VaultStore reports (messages, calls,
 * contacts arriving while the screen is up). Locking cancels it.
 */
// A suspend lambda: the instance the screen builds (completion null) only makes the running one,
// whose completion is the coroutine LaunchedEffect starts.
public final class UnlockEffect extends ContinuationImpl implements Function2 {
    public final Context context;
    public final ActivityResultLauncher notificationLauncher;
    public final MutableState unlocked;
    public final MutableState refreshCount;
    private int label;

    public UnlockEffect(Context context, ActivityResultLauncher notificationLauncher, MutableState unlocked, MutableState refreshCount, Continuation completion) {
        super(completion);
        this.context = context;
        this.notificationLauncher = notificationLauncher;
        this.unlocked = unlocked;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new UnlockEffect(this.context, this.notificationLauncher, this.unlocked, this.refreshCount, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (!(Boolean) this.unlocked.getValue()) {
                    return Unit.INSTANCE;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && WorkManager.checkPermission(this.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    this.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                VaultStore.syncScheduler.schedule(this.context);
                this.label = 1;
                MutableState count = this.refreshCount;
                FlowCollector bump = (change, continuation) -> {
                    count.setValue(((Number) count.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                };
                // A StateFlow's collect only ends by cancellation.
                Object collected = VaultStore.changes.collect(bump, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            default:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
