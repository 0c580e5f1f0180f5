package host;

import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.ProxyFileDescriptorCallback;
import android.os.storage.StorageManager;
import android.system.ErrnoException;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;

/**
 * The host's part of StorageManager.openProxyFileDescriptor, which Robolectric leaves out (it has
 * no FUSE bridge): the descriptor is a host file, and what a recorder writes to it reaches the
 * app's callback (append), as the phone's bridge passes it.
 */
@Implements(StorageManager.class)
public class ShadowProxyFiles extends ShadowStorageManager {
    private static final Map<FileDescriptor, ProxyFileDescriptorCallback> CALLBACKS = new ConcurrentHashMap<>();

    @Implementation
    protected ParcelFileDescriptor openProxyFileDescriptor(int mode, ProxyFileDescriptorCallback callback,
            Handler handler) throws IOException {
        File file = File.createTempFile("proxy", null);
        file.deleteOnExit();
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, mode);
        CALLBACKS.put(descriptor.getFileDescriptor(), callback);
        return descriptor;
    }

    /** Appends bytes to what the descriptor holds, through the app's callback. */
    public static void append(FileDescriptor descriptor, byte[] bytes) throws ErrnoException {
        ProxyFileDescriptorCallback callback = CALLBACKS.get(descriptor);
        callback.onWrite(callback.onGetSize(), bytes.length, bytes);
    }
}
