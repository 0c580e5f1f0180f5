/*
 * Holds the current call media token and replaces it on every issue with one whose generation is
 * one higher.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallMediaTokenIssuer {
    public long generation;
    public CallMediaToken token;

    public final synchronized void issueToken(String callId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        if (!(!StringsKt.isBlank(callId))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Pre-increment, so the first token gets generation 1.
        this.token = new CallMediaToken(callId, this.generation += 1L);
    }
}
