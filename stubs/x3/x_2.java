// Stands in for kotlinx.coroutines.CoroutineScope (renamed); hands on to kotlinx-coroutines-core.
package x3;

import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
}
