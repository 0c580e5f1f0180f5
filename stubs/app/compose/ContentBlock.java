// Stands in for a composable content lambda taking one value: (holder, composer, changed).
package app.compose;

import kotlin.jvm.functions.Function3;

public interface ContentBlock extends Function3 {
}
