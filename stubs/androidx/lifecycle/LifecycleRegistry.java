// Stands in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, served only as an AAR):
// the lifecycle an activity drives. Observers of any kind are adapted by the lifecycle-common jar.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, entry);
        // A late observer is walked through the events it missed, as with the real registry.
        entry.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Observers may add or remove observers while they are told.
        for (LifecycleObserver key : new ArrayList<>(observers.keySet())) {
            Entry entry = observers.get(key);
            if (entry != null) {
                entry.moveTo(state);
            }
        }
    }

    private final class Entry {
        final LifecycleEventObserver observer;
        State state = State.INITIALIZED;

        Entry(LifecycleEventObserver observer) {
            this.observer = observer;
        }

        void moveTo(State target) {
            while (state.compareTo(target) < 0 && observers.containsValue(this)) {
                Event event = Event.upFrom(state);
                state = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
            while (state.compareTo(target) > 0 && observers.containsValue(this)) {
                Event event = Event.downFrom(state);
                state = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}
