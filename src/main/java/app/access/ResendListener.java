package app.access;

/**
 * Told after each resent message's state has been written, so a screen can reload.
 */
public interface ResendListener {
    void onChanged();
}
