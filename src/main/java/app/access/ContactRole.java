package app.access;

/** What a contact is to this workspace; a contact added from an invitation is a parent or guardian. */
public enum ContactRole {
    PARENT_GUARDIAN
}
