// Part of the Compose stand-in: the clickable link of a modifier chain
// (androidx.compose.foundation's Modifier.clickable).
package host;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Clickable implements Modifier {
    public final Modifier base;
    public final Function0 onClick;

    public Clickable(Modifier base, Function0 onClick) {
        this.base = base;
        this.onClick = onClick;
    }

    /** The click handler modifier carries, or null. */
    public static Function0 of(Object modifier) {
        while (modifier instanceof Clickable) {
            Clickable clickable = (Clickable) modifier;
            if (clickable.onClick != null) {
                return clickable.onClick;
            }
            modifier = clickable.base;
        }
        return null;
    }
}
