// Stands in for androidx.compose.material3.MaterialThemeKt: MaterialTheme shows its content.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void MaterialTheme(Object colorScheme, Object shapes, Object typography, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-2127166334);
        // Material3 provides these values as composition locals; this stub ignores them.
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
