// Stands in for a Compose companion constant that packInts reads (zero).
package app.units;

public final class Offsets {
    public static int zero = 0;

    private Offsets() {
    }
}
