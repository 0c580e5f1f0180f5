// Stands in for CameraX's MutableOptionsBundle (renamed, with insertOption as r).
package B;

import java.util.HashMap;

public final class j0_2 extends p0_2 {
    public j0_2() {
        super(new HashMap<>());
    }

    public final void r(String option, Object value) {
        options.put(option, value);
    }
}
