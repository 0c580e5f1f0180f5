// Stands in for androidx.compose.foundation.layout.PaddingValues; NONE is the padding a Scaffold
// hands its content (none: this host has no bars to leave room for).
package androidx.compose.foundation.layout;

public interface PaddingValues {
    PaddingValues NONE = new PaddingValues() {
    };
}
