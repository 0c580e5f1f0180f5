// Stand-in for Kotlin's (Boolean) -> Unit callback type under the name ChatService uses.
package callbacks;

public interface ResultCallback {
    void complete(boolean ok);
}
