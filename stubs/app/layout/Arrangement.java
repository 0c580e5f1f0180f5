// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical.
package app.layout;

public interface Arrangement {
}
