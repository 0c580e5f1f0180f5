// Stands in for CameraX's OptionsBundle (renamed, with from as e): a use case's settings.
package B;

import java.util.HashMap;
import java.util.Map;

public class p0_2 {
    public final Map<String, Object> options;

    p0_2(Map<String, Object> options) {
        this.options = options;
    }

    public static p0_2 e(p0_2 config) {
        return new p0_2(new HashMap<>(config.options));
    }
}
