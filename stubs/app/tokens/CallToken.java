// Stands in for kotlin.jvm.functions.Function2 as recoverJournal takes it: the caller's step that
// commits a journaled (envelope, prepared transaction) pair and answers with an
// app.receive.ReceiveAction.
package app.tokens;

public interface CallToken {
    Object dispatchCall(byte[] envelope, byte[] transaction) throws Exception;
}
