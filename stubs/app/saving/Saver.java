// Stands in for androidx.compose.runtime.saveable.Saver(save, restore); kind is R8's merged-lambda
// id. The stand-in composition keeps remembered values in memory and never saves them.
package app.saving;

public final class Saver {
    public final Object save;
    public final int kind;
    public final Object restore;

    public Saver(Object save, int kind, Object restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }
}
