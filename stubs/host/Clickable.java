// Part of the Compose stand-in: the clickable link of a modifier chain
// (androidx.compose.foundation's Modifier.clickable).
package host;

import kotlin.jvm.functions.Function0;

public final class Clickable implements y0.l_2 {
    public final y0.l_2 base;
    public final Function0 onClick;

    public Clickable(y0.l_2 base, Function0 onClick) {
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
