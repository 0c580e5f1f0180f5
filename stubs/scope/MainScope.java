// Stands in for the receiver RecorderInfoListener's runCatching block captured (only checked for
// null there): one shared instance.
package scope;

public final class MainScope {
    public static final MainScope INSTANCE = new MainScope();

    private MainScope() {
    }
}
