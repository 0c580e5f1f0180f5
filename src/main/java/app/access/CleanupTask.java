package app.access;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 0 needs an AtomicBoolean state, a ProcessCameraProvider array holder and an ExecutorService
 * resource. Any other kind needs a SaveableStateHolderImpl.RegistryHolder state and a SaveableStateHolderImpl
 * holder, or the casts throw.
 */
public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object resource;
    public final Object state;
    public final Object holder;

    public CleanupTask(Object state, Object holder, Object resource, int kind) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((AtomicBoolean) this.state).set(true);
                try {
                    // Only index 0 is read, and a null element is skipped.
                    ProcessCameraProvider page = ((ProcessCameraProvider[]) this.holder)[0];
                    if (page != null) {
                        page.unbindAll();
                    }
                } catch (Exception unused) {
                    // A failure while closing does not stop the executor shutdown below.
                }
                ((ExecutorService) this.resource).shutdown();
                return;
            default:
                SaveableStateHolderImpl registry = (SaveableStateHolderImpl) this.holder;
                Map map = registry.savedStates;
                SaveableStateHolderImpl.RegistryHolder entry = (SaveableStateHolderImpl.RegistryHolder) this.state;
                if (entry.shouldSave) {
                    Map value = entry.registry.performSave();
                    Object key = entry.key;
                    // Empty saved values are dropped instead of being stored.
                    if (value.isEmpty()) {
                        // Removing here also clears any earlier value stored under the key.
                        map.remove(key);
                    } else {
                        map.put(key, value);
                    }
                }
                // This runs whether or not entry.b is set.
                registry.registryHolders.remove(this.resource);
                return;
        }
    }
}
