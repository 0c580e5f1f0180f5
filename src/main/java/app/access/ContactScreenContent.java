package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Recomposes the screen with the captured arguments and updated change flags. */
public final class ContactScreenContent extends Lambda implements Function2 {
    public final Function0 onClick;
    public final Function1 onScanned;
    public final Function3 localizer;
    public final long padding;
    public final long spacing;
    public final int flags;

    public ContactScreenContent(Function0 onClick, Function1 onScanned, Function3 localizer, long padding, long spacing, int flags) {
        super(2);
        this.onClick = onClick;
        this.onScanned = onScanned;
        this.localizer = localizer;
        this.padding = padding;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 clickAction = this.onClick;
        Function1 scanCallback = this.onScanned;
        PairingComposables.InvitationScanner(clickAction, scanCallback, this.localizer, this.padding, this.spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
