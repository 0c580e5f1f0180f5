// Stands in for androidx.work.WorkRequest, the type WorkManager.enqueue takes (the file names it
// ChatService without an import, so it is this class and not app.access.ChatService): an id and
// the work it asks for.
package app.work;

import java.util.UUID;

public class ChatService {
    public final UUID id = UUID.randomUUID();
    public final Runnable work;

    public ChatService(Runnable work) {
        this.work = work;
    }
}
