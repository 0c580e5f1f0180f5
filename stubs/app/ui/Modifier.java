// Stands in for androidx.compose.ui.Modifier under WorkManager's readable name.
package app.ui;

public interface Modifier {
}
