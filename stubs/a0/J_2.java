// Stands in for androidx.compose.foundation.layout.PaddingValues; a is the padding a Scaffold
// hands its content (none: this host has no bars to leave room for).
package a0;

public final class J_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }
}
