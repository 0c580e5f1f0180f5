// Stands in for LazyColumn's content, LazyListScope.() -> Unit (n3.c_2 under another name).
package app.functions;

public interface Interaction extends n3.c_2 {
}
