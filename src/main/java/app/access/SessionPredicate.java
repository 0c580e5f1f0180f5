/*
 * A Function0 returning a Boolean, with behaviour chosen by variant. Variant 1 reports whether
 * ChatService has an active call that is not muted, and every other variant returns true. The four
 * preset instances are shared singletons.
 */
package app.access;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionPredicate extends Lambda implements Function0 {
    public static final SessionPredicate ALWAYS_TRUE = new SessionPredicate(0, 0);
    public static final SessionPredicate ACTIVE_CALL_NOT_MUTED = new SessionPredicate(0, 1);
    public static final SessionPredicate ALWAYS_TRUE_SECONDARY = new SessionPredicate(0, 2);
    public static final SessionPredicate ALWAYS_TRUE_TERTIARY = new SessionPredicate(0, 3);
    // The names other files use for the always-true variant.
    public static final SessionPredicate ALWAYS = ALWAYS_TRUE, DEFAULT = ALWAYS_TRUE, DEFAULT_FILTER = ALWAYS_TRUE;
    public final int variant;

    /**
     * Arity goes to Lambda. Every preset uses 0, matching the argument-free invoke.
     */
    public SessionPredicate(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.TRUE;
            case 1: {
                ChatService callManager = ChatService.INSTANCE;
                ActiveCallSession activeCall = ChatService.activeCall;
                // Reads activeCall once into a local, so the null check and the isMuted read use
                // the same object.
                return activeCall != null && !activeCall.isMuted;
            }
            case 2:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }
}
