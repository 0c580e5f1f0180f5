/*
 * Pairs a receive status with the transaction bytes it refers to. The transaction may not be null,
 * but the status is not checked.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveResult {
    public final ReceiveStatus disposition;
    public final byte[] transaction;

    public ReceiveResult(ReceiveStatus status, byte[] transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.disposition = status;
        this.transaction = transaction;
    }
}
