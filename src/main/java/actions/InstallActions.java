package actions;

import android.content.Context;

import app.access.BridgePlatform;
import app.access.BridgedMessageStore;
import kotlin.Unit;

/** The opt-in switch of a bridged app (kind 17): stores the new choice and refreshes the screen. */
public final class InstallActions extends o3.j_2 implements n3.c_2 {
    public final Context context;
    public final BridgePlatform platform;
    public final n3.a_2 onChanged;
    public final int kind;

    public InstallActions(Context context, BridgePlatform platform, n3.a_2 onChanged, int kind) {
        super(1);
        this.context = context;
        this.platform = platform;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object j(Object checked) {
        BridgedMessageStore.setBridgeEnabled(this.context, this.platform, (Boolean) checked);
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
