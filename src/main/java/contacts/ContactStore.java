package contacts;

/**
 * The name ChatService gives app.store.ContactStore.
 */
public final class ContactStore extends app.store.ContactStore {
    private ContactStore() {
    }
}
