// Stands in for kotlin.jvm.internal.Intrinsics.Kotlin (renamed): only the owner class of a
// reference to a local function.
package o3;

public final class h_2 {
    private h_2() {
    }
}
