package app.access;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallMediaTokenIssuer {
    public long generation;
    public CallMediaToken token;

    public final synchronized void issueToken(String str) {
        Intrinsics.checkNotNullParameter(str, "callId");
        if (!(!StringsKt.isBlank(str))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Pre-increment, so the first token gets generation 1 and every call gets a new one.
        this.token = new CallMediaToken(str, this.generation += 1L);
    }
}
