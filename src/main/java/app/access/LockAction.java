/*
 * Wraps the session lock as a no-argument action. Invoking it passes the eleven captured values to
 * BridgeScreensKt.lockSession, unchanged and in constructor order, and returns Unit. The states
 * are the caller's own MutableState objects stored by reference, so any writes lockSession makes
 * to them are seen by whoever holds the same states.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics.Kotlin;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Extends FunctionReferenceImpl with arity 0, so the object presents itself as a reference to a
 * lock function instead of a plain lambda.
 */
public final class LockAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Only chooses the switch branch, and both branches make the identical call, so the value
     * never changes what happens.
     */
    public final int kind;
    public final AtomicLong sessionGeneration;
    public final Context context;
    public final Object lock;
    public final MutableState unlocked;
    public final MutableState selectedContactId;
    public final MutableState openPanel;
    public final MutableState code;
    public final MutableState duressCode;
    public final MutableState confirmCode;
    public final MutableState errorMessage;
    public final MutableState refreshCount;

    public LockAction(AtomicLong sessionGeneration, Context context, Object lock, MutableState unlocked, MutableState selectedContactId, MutableState openPanel, MutableState code, MutableState duressCode, MutableState confirmCode, MutableState errorMessage, MutableState refreshCount, int kind) {
        // The class, name and descriptor string only describe the referenced function for
        // reflection and equality; invoke does not read them.
        super(0, Kotlin.class, "lock", "GhostMessengerRoot$lock(Ljava/util/concurrent/atomic/AtomicLong;Landroid/content/Context;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.sessionGeneration = sessionGeneration;
        this.context = context;
        this.lock = lock;
        this.unlocked = unlocked;
        this.selectedContactId = selectedContactId;
        this.openPanel = openPanel;
        this.code = code;
        this.duressCode = duressCode;
        this.confirmCode = confirmCode;
        this.errorMessage = errorMessage;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same lock: 1 the header's Lock, 0 Lock now, 2 Open another workspace.
        switch (this.kind) {
            case 0:
                // Arguments are forwarded in capture order, so this call has to stay in step with
                // lockSession's parameter list if either changes.
                BridgeScreensKt.lockSession(sessionGeneration, context, lock, unlocked, selectedContactId, openPanel, code, duressCode, confirmCode, errorMessage, refreshCount);
                return Unit.INSTANCE;
            default:
                BridgeScreensKt.lockSession(sessionGeneration, context, lock, unlocked, selectedContactId, openPanel, code, duressCode, confirmCode, errorMessage, refreshCount);
                return Unit.INSTANCE;
        }
    }
}
