/*
 * Builds a table from each ReceiveDisposition ordinal to a case number from 1 to 4 for use in
 * switch statements, where 0 means unmapped. Each entry sits in its own NoSuchFieldError catch, so
 * a constant missing at runtime leaves only that entry at 0.
 */
package app.access;

import uniffi.ghostbeacon.ReceiveDisposition;

public abstract class ReceiveDispositionMapping {
    public static final int[] $SwitchMap$uniffi$ghostbeacon$ReceiveDisposition;

    static {
        int[] mapping = new int[ReceiveDisposition.values().length];
        try {
            mapping[ReceiveDisposition.PREPARED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReceiveDisposition.REPLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReceiveDisposition.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReceiveDisposition.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uniffi$ghostbeacon$ReceiveDisposition = mapping;
    }
}
