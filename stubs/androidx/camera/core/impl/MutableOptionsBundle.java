// Stands in for CameraX's MutableOptionsBundle.
package androidx.camera.core.impl;

import java.util.HashMap;

/**
 * Options are keyed by plain strings here, unlike CameraX, which keys them by Config.Option
 * objects.
 */
public final class MutableOptionsBundle extends OptionsBundle {
    public MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public final void insertOption(String option, Object value) {
        options.put(option, value);
    }
}
