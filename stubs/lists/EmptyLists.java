// Stand-in for Kotlin's EmptyList under the name ChatService uses; the same object as b3.u_2.R.
package lists;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = b3.u_2.R;

    private EmptyLists() {
    }
}
