package app.access;

/**
 * Pairs a receive status with the transaction bytes. Only transaction is checked for null.
 */
public final class ReceiveResult {
    public final ReceiveStatus disposition;
    public final byte[] transaction;

    public ReceiveResult(ReceiveStatus status, byte[] bArr) {
        o3.i_2.e("transaction", bArr);
        this.disposition = status;
        this.transaction = bArr;
    }
}
