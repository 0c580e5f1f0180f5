/*
 * Turns a received byte array into a ReceiveResult. It passes the bytes to
 * SafetyCore.prepareReceive together with two time values, then converts the core's disposition
 * into the app's ReceiveStatus. The transaction bytes returned by the core are passed through
 * unchanged.
 */
package app.access;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.PreparedReceive;
import uniffi.ghostbeacon.ReceiveDisposition;
import uniffi.ghostbeacon.SafetyCore;

public final class ReceivePreparer extends Lambda implements Function1 {
    public final SafetyCore core;
    public final long nowMillis;
    public final long expiryMillis;

    /**
     * Both time values are fixed when the instance is built. Every invoke uses them, so an
     * instance reused later still checks against the old timestamp.
     */
    public ReceivePreparer(SafetyCore safetyCore, long nowMillis, long expiryMillis) {
        super(1);
        this.core = safetyCore;
        this.nowMillis = nowMillis;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a byte array. Any other type fails the cast, and null fails the
        // check below.
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        SafetyCore safetyCore = this.core;
        Intrinsics.checkNotNullParameter(safetyCore, "core");
        PreparedReceive receive = safetyCore.prepareReceive_aPcrCvc(bytes, this.nowMillis, this.expiryMillis);
        ReceiveDisposition disposition = receive.getDisposition();
        // Map the core's disposition onto the app's receive status.
        ReceiveStatus status;
        // Each core disposition maps to the ReceiveStatus constant of the same name.
        switch (disposition) {
            case PREPARED:
                status = ReceiveStatus.PREPARED;
                break;
            case REPLAY:
                status = ReceiveStatus.REPLAY;
                break;
            case RETRY:
                status = ReceiveStatus.RETRY;
                break;
            case REJECTED:
                status = ReceiveStatus.REJECTED;
                break;
            // A disposition not listed here, such as one added to the core later, throws rather
            // than being silently dropped.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The ReceiveResult constructor rejects a null transaction.
        return new ReceiveResult(status, receive.getTransaction());
    }
}
