// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry: c() is performSave (the
// values the providers give, by key), b registerProvider.
package v0;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface i_2 {
    Map c();

    h_2 b(String key, Function0 valueProvider);
}
