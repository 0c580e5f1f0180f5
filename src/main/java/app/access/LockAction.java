package app.access;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.atomic.AtomicLong;

public final class LockAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final AtomicLong timestamp;
    public final Context context;
    public final Object owner;
    public final m0.T_2 firstState;
    public final m0.T_2 secondState;
    public final m0.T_2 thirdState;
    public final m0.T_2 fourthState;
    public final m0.T_2 fifthState;
    public final m0.T_2 sixthState;
    public final m0.T_2 seventhState;
    public final m0.T_2 eighthState;

    /**
     * kind comes last in the arguments but is stored first. The eight states reach lock in exactly
     * this order. They all share one type, so swapping two still compiles but hands lock a
     * different state.
     */
    public LockAction(AtomicLong timestamp, Context context, Object owner, m0.T_2 firstState, m0.T_2 secondState, m0.T_2 thirdState, m0.T_2 fourthState, m0.T_2 fifthState, m0.T_2 sixthState, m0.T_2 seventhState, m0.T_2 eighthState, int kind) {
        // The descriptor lists AtomicLong, Context, Object and eight MutableState parameters, the
        // same order invoke passes the fields.
        super(0, o3.h_2.class, "lock", "GhostMessengerRoot$lock(Ljava/util/concurrent/atomic/AtomicLong;Landroid/content/Context;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
