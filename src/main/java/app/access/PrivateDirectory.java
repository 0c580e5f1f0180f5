/*
 * Holds a raw file descriptor for a directory, opened with the caller's flags through Os.open and
 * released by close. Both errno failures become IOExceptions with a fixed message, and the errno
 * cause is kept. Mode 0 applies only if the flags ask for creation.
 */
package app.access;

import android.system.ErrnoException;
import android.system.Os;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public final class PrivateDirectory implements Closeable {
   public final FileDescriptor descriptor;

   public PrivateDirectory(File dir, int flags) throws IOException {
      Intrinsics.checkNotNullParameter(dir, "dir");
      FileDescriptor opened;
      try {
         opened = Os.open(dir.getPath(), flags, 0);
      } catch (ErrnoException e) {
         throw new IOException("Private storage directory unavailable", e);
      }
      this.descriptor = opened;
   }

   @Override
   public final void close() throws IOException {
      try {
         Os.close(this.descriptor);
      } catch (ErrnoException e) {
         throw new IOException("Private storage directory close failed", e);
      }
   }
}
