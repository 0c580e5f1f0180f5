// Stands in for androidx.compose.ui.Alignment.Horizontal under WorkManager's readable name.
package app.ui;

public interface Alignment {
}
