// Stands in for the type of androidx.compose.runtime.Composer.Empty under its readable name.
package app.runtime;

public class EmptyKey {
}
