// Stands in for the hash-code outlines R8 made of data classes' hashCode: b folds in an int, c a
// String, each as (accumulated + hash) * multiplier.
package g0;

public final class J_2 {
    private J_2() {
    }

    public static int b(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
