package app.access;

import java.util.HashMap;
import java.util.Map;

/**
 * The preference namespaces whose last commit failed, each with the retry that runs when the
 * namespace is next opened. Guarded by the registry itself.
 */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final Map<String, callbacks.Rollback> entries = new HashMap<>();

    private SessionRegistry() {
    }
}
