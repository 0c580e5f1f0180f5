// Stands in for DefaultFlingBehavior (the LazyColumn fling over a decay spec).
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class DefaultFlingBehavior {
    public final DecayAnimationSpec decay;

    public DefaultFlingBehavior(DecayAnimationSpec decay) {
        this.decay = decay;
    }
}
