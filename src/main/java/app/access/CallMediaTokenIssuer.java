package app.access;

public final class CallMediaTokenIssuer {
    public long generation;
    public CallMediaToken token;

    public final synchronized void issueToken(String str) {
        o3.i_2.e("callId", str);
        if (!(!w3.q_2.M(str))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Pre-increment, so the first token gets generation 1 and every call gets a new one.
        this.token = new CallMediaToken(str, this.generation += 1L);
    }
}
