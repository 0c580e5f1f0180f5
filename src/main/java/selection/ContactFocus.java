package selection;

/**
 * The contact whose conversation is open while the workspace is unlocked; null when none is.
 * Written from the UI thread (ContactSelector kind 0, and the lock clears it).
 */
public final class ContactFocus {
    public static volatile String focusedContactId;

    private ContactFocus() {
    }
}
