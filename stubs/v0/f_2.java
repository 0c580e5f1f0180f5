// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: a the saved states by
// key, b the registry holders by key.
package v0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 {
    public final Map a = new LinkedHashMap();
    public final Map b = new LinkedHashMap();
}
