// Stands in for CameraX's OptionsBundle: a use case's settings.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<String, Object> options;

    OptionsBundle(Map<String, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(OptionsBundle config) {
        return new OptionsBundle(new HashMap<>(config.options));
    }
}
