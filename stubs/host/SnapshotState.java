// Part of the Compose stand-in: the state SnapshotStateKt.mutableStateOf makes. A composition that
// reads it during a pass recomposes when it is written with a different value, from any thread.
package host;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotState implements MutableState {
    private volatile Object value;
    private final Set<Composition> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composition composition = Composition.composing();
        if (composition != null) {
            synchronized (readers) {
                readers.add(composition);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        // The structural policy: an equal value changes nothing.
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        List<Composition> toRecompose;
        synchronized (readers) {
            toRecompose = new ArrayList<>(readers);
        }
        for (Composition composition : toRecompose) {
            composition.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
