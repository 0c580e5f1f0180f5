// Stands in for androidx.compose.ui.text.style.ResolvedTextDirection.
package app.selection;

public enum Selection {
    Ltr,
    Rtl
}
