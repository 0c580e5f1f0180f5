package app.access;

import app.receive.ReceiveAction;

/**
 * The two commit results that carry no alerts: first, the transaction must be prepared again from
 * its envelope; second, the core refused it, so its envelope is quarantined.
 */
public final class SentinelPair extends ReceiveAction {
    public static final SentinelPair first = new SentinelPair("Reprepare");
    public static final SentinelPair second = new SentinelPair("Refused");

    public final String name;

    private SentinelPair(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
