// Part of the Compose stand-in: the clickable link of a modifier chain
// (androidx.compose.foundation's Modifier.clickable).
package host;

public final class Clickable implements y0.l_2 {
    public final y0.l_2 base;
    public final n3.a_2 onClick;

    public Clickable(y0.l_2 base, n3.a_2 onClick) {
        this.base = base;
        this.onClick = onClick;
    }

    /** The click handler modifier carries, or null. */
    public static n3.a_2 of(Object modifier) {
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
