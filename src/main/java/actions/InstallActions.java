/*
 * Handles a change of a bridged app's opt-in switch. invoke takes the new checked value and writes
 * it through BridgedMessageStore.setBridgeEnabled for the held platform. It then calls onChanged
 * so the screen can read the stored flag again.
 */
package actions;

import android.content.Context;

import app.access.BridgePlatform;
import app.access.BridgedMessageStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The opt-in switch of a bridged app (kind 17): stores the new choice and refreshes the screen. */
public final class InstallActions extends Lambda implements Function1 {
    public final Context context;
    public final BridgePlatform platform;
    public final Function0 onChanged;
    public final int kind;

    public InstallActions(Context context, BridgePlatform platform, Function0 onChanged, int kind) {
        super(1);
        this.context = context;
        this.platform = platform;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // before anything is stored or refreshed.
        BridgedMessageStore.setBridgeEnabled(this.context, this.platform, (Boolean) checked);
        // Runs only after setBridgeEnabled has returned, so the refresh follows the write.
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
