// Stands in for kotlin.collections.EmptyList under WorkManager's name: the one instance is b3.u_2.R.
package app.collections;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = b3.u_2.R;

    private EmptyLists() {
    }
}
