// Stands in for DefaultFlingBehavior (the LazyColumn fling over a decay spec).
package app.scroll;

import app.decay.FontProvider;

public final class ScrollState {
    public final FontProvider decay;

    public ScrollState(FontProvider decay) {
        this.decay = decay;
    }
}
