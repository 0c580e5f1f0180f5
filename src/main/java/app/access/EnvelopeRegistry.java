/*
 * Process-wide registry that keeps one SpoolStore and passes envelopes to it. It converts each
 * SyncEnvelope to a CachedEnvelope on the way in and back on the way out. The static block builds
 * a SyncTask whose action is DirectorySync.syncDirectory, bound to its singleton, and gives that
 * task to the store. Every public method is synchronized on the single instance, so calls through
 * the registry run one at a time.
 */
package app.access;

import app.function.BoundFunctionReference;
import app.sync.SyncTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EnvelopeRegistry {
    public static final EnvelopeRegistry INSTANCE = new EnvelopeRegistry();
    /**
     * Volatile and assigned once in the static block, so a thread that uses the class sees the
     * store built there.
     */
    public static volatile SpoolStore envelopeStore;
    public static volatile SyncTask syncTask;

    static {
        DirectorySync directorySync = DirectorySync.INSTANCE;
        BoundFunctionReference functionReference = new BoundFunctionReference(1, directorySync, DirectorySync.class, "syncDirectory", "syncDirectory(Ljava/io/File;)V", 0, 2);
        SyncTask task = new SyncTask();
        task.action = functionReference;
        syncTask = task;
        envelopeStore = new SpoolStore(syncTask);
    }

    public final synchronized boolean quarantineEnvelope(File file, SyncEnvelope syncEnvelope) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(syncEnvelope, "envelope");
        SpoolStore spoolStore = envelopeStore;
        // The field values, including the byte array reference, go into a new CachedEnvelope. The
        // result is whatever quarantineRecord returns.
        return spoolStore.quarantineRecord(file, new CachedEnvelope(syncEnvelope.fileName, syncEnvelope.digestHex, syncEnvelope.bytes));
    }

    public final synchronized ArrayList loadEnvelopes(File file) throws IOException, NoSuchAlgorithmException {
        Iterable iterableLoadRecords;
        iterableLoadRecords = envelopeStore.loadRecords(file);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableLoadRecords, 10));
        Iterator it = iterableLoadRecords.iterator();
        while (it.hasNext()) {
            CachedEnvelope cachedEnvelope = (CachedEnvelope) it.next();
            // The output order follows the iteration order of loadRecords.
            arrayList.add(new SyncEnvelope(cachedEnvelope.fileName, cachedEnvelope.digestHex, cachedEnvelope.bytes));
        }
        return arrayList;
    }

    public final synchronized void deleteEnvelopes(File file, List list) throws IOException, NoSuchAlgorithmException {
        Iterable iterable;
        SpoolStore spoolStore = envelopeStore;
        iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SyncEnvelope syncEnvelope = (SyncEnvelope) it.next();
            // Converted the same way as in quarantineEnvelope, so a loaded SyncEnvelope maps back
            // to a CachedEnvelope that is equal by name, digest and byte content.
            arrayList.add(new CachedEnvelope(syncEnvelope.fileName, syncEnvelope.digestHex, syncEnvelope.bytes));
        }
        spoolStore.deleteRecords(file, arrayList);
    }
}
