// Stands in for LazySaveableStateHolderProvider's inner lambda: runs content with the holder.
package app.owners;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HolderContent implements Function2 {
    public final LazySaveableStateHolder holder;
    public final int kind;
    public final Function3 content;

    public HolderContent(LazySaveableStateHolder holder, int kind, Function3 content) {
        this.holder = holder;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // kind and the changed argument are ignored; content always gets flags of 8.
        content.invoke(holder, composer, 8);
        return Unit.INSTANCE;
    }
}
