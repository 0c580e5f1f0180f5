package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics.Kotlin;

import java.util.concurrent.atomic.AtomicLong;

public final class LockAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final AtomicLong timestamp;
    public final Context context;
    public final Object owner;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;

    /**
     * kind comes last in the arguments but is stored first. The eight states reach lock in exactly
     * this order. They all share one type, so swapping two still compiles but hands lock a
     * different state.
     */
    public LockAction(AtomicLong timestamp, Context context, Object owner, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, int kind) {
        // The descriptor lists AtomicLong, Context, Object and eight MutableState parameters, the
        // same order invoke passes the fields.
        super(0, Kotlin.class, "lock", "GhostMessengerRoot$lock(Ljava/util/concurrent/atomic/AtomicLong;Landroid/content/Context;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.timestamp = timestamp;
        this.context = context;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same lock: 1 the header's Lock, 0 Lock now, 2 Open another workspace.
        switch (this.kind) {
            case 0:
                BridgeScreensKt.lockSession(timestamp, context, owner, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState);
                return Unit.INSTANCE;
            default:
                BridgeScreensKt.lockSession(timestamp, context, owner, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState);
                return Unit.INSTANCE;
        }
    }
}
