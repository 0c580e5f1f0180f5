// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose reads in a pass
// make the composition recompose when it is written.
package androidx.compose.runtime.snapshots;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SnapshotStateMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map = Collections.synchronizedMap(new LinkedHashMap<>());
    // Written on every change, so readers of the map recompose.
    private final host.SnapshotState version = new host.SnapshotState(0L);

    @Override
    public Object get(Object key) {
        version.getValue();
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        boolean present = map.containsKey(key);
        Object old = map.put(key, value);
        if (!present || !Objects.equals(old, value)) {
            changed();
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean present = map.containsKey(key);
        Object old = map.remove(key);
        if (present) {
            changed();
        }
        return old;
    }

    /**
     * Returns a read-only copy, unlike Compose's entries, which write through to the map.
     */
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        version.getValue();
        synchronized (map) {
            return Collections.unmodifiableSet(new LinkedHashMap<>(map).entrySet());
        }
    }

    private void changed() {
        synchronized (version) {
            version.setValue((Long) version.getValue() + 1);
        }
    }
}
