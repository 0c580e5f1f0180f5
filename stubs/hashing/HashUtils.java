// Stands in for an R8 hash outline of a Kotlin data class's hashCode: adds a long field's hash
// to the running value and multiplies for the next field.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(long value, int acc, int mult) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
