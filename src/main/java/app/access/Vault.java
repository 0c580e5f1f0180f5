package app.access;

import android.content.Context;

/**
 * The open workspace, as VaultStore.vaultProvider gives it: only while the space is unlocked and
 * not the decoy. What changes the workspace's contacts takes one.
 */
public final class Vault {
    public final Context context;

    Vault(Context context) {
        this.context = context;
    }
}
