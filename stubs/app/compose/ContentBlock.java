// Stands in for a composable content lambda taking one value: (holder, composer, changed).
package app.compose;

public interface ContentBlock extends n3.f_2 {
}
