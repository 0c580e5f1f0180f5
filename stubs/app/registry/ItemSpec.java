// Stands in for LazySaveableStateHolder.Saver's save lambda.
package app.registry;

public final class ItemSpec {
    public static final ItemSpec ROOT = new ItemSpec();

    private ItemSpec() {
    }
}
