// Stands in for LazySaveableStateHolder.Saver's save lambda.
package app.registry;

public final class HolderSave {
    public static final HolderSave ROOT = new HolderSave();

    private HolderSave() {
    }
}
