package callbacks;

import app.access.EncryptedPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 12: the retry of a failed preferences commit. The values are still in memory, so an empty
 * commit writes them to disk again.
 */
public final class Rollback extends Lambda implements Function0 {
    public final int kind;
    public final EncryptedPreferences store;

    public Rollback(int kind, EncryptedPreferences store) {
        super(0);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.store.delegate.edit().commit());
    }
}
