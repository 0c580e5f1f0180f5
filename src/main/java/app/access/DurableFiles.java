package app.access;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * Durable file steps for the encrypted inbox: every change is followed by an fsync of the
 * directory that holds it, so a created, renamed or removed entry survives a crash. The directory
 * fsync itself is the action (DirectorySync.syncDirectory, bound in EnvelopeRegistry).
 */
public class DurableFiles {
    public Function1 action;

    /** Creates the directory, then syncs it and its parent so the new entry is on record. */
    public void createDirectory(File dir) throws IOException {
        Files.createDirectory(dir.toPath());
        syncDirectory(dir);
        syncDirectory(dir.getAbsoluteFile().getParentFile());
    }

    /** fsyncs the directory. */
    public void syncDirectory(File dir) throws IOException {
        this.action.invoke(dir);
    }

    /** Removes the file (an already missing one is fine), then syncs its directory. */
    public void delete(File file) throws IOException {
        Files.deleteIfExists(file.toPath());
        syncDirectory(file.getAbsoluteFile().getParentFile());
    }

    /**
     * Writes the bytes to a temporary file beside the target, syncs it and renames it over the
     * target, so readers see either the old content or all of the new.
     */
    public void writeAtomically(File file, byte[] data) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        // Not ".bin", so a leftover never looks like a spooled envelope.
        File temp = new File(dir, "." + file.getName() + "." + UUID.randomUUID() + ".tmp");
        Path tempPath = temp.toPath();
        try {
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(data);
                out.getFD().sync();
            }
            Files.move(tempPath, file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            Files.deleteIfExists(tempPath);
            throw e;
        }
        syncDirectory(dir);
    }
}
