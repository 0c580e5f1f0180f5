// Stands in for LazySaveableStateHolderProvider's inner lambda: runs content with the holder.
package app.owners;

import app.compose.ContentBlock;
import app.registry.ProviderResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ProviderResult holder;
    public final int kind;
    public final ContentBlock content;

    public ContentLambda(ProviderResult holder, int kind, ContentBlock content) {
        this.holder = holder;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(holder, composer, 8);
        return Unit.INSTANCE;
    }
}
