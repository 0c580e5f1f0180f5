/*
 * Handles a press of the access-code button. It reads the three trimmed code fields on the main
 * thread, turns loading on, clears the error, then runs submit on the IO dispatcher. submit
 * validates the codes and opens the space only inside the shared lock, and only while the
 * generation is unchanged and the lifecycle is at least STARTED. An error it returns, or a generic
 * one if it throws, is shown only if the generation still matches.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The access-code button. Without a workspace it creates one: an access code of at least 6
 * characters, a different duress code, and a confirmation equal to the code. With one it opens
 * it: the access code opens the protected workspace, the duress code the empty decoy one, and a
 * private workspace's own code the protected space in that workspace. The check runs off the
 * main thread; a result from before a lock (an older session generation) is dropped.
 */
public final class SubmitCodeAction extends Lambda implements Function0 {
    static final int MIN_CODE_LENGTH = 6;

    /**
     * Read once per press and compared again under the lock and before an error is shown; a value
     * that has moved means the press is stale.
     */
    public final AtomicLong sessionGeneration;
    public final ContextScope scope;
    public final MutableState codeState;
    public final MutableState duressState;
    public final MutableState confirmState;
    public final MutableState hasWorkspaceState;
    public final MutableState language;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final Context context;
    /**
     * Opening goes ahead only while this is at least STARTED, so a check that finishes after the
     * screen stopped opens nothing.
     */
    public final Lifecycle lifecycle;
    public final Object lock;
    public final MutableState unlockedState;
    public final MutableState refreshState;

    public SubmitCodeAction(AtomicLong sessionGeneration, ContextScope scope, MutableState codeState, MutableState duressState, MutableState confirmState, MutableState hasWorkspaceState, MutableState language, MutableState errorState, MutableState loadingState, Context context, Lifecycle lifecycle, Object lock, MutableState unlockedState, MutableState refreshState) {
        super(0);
        this.sessionGeneration = sessionGeneration;
        this.scope = scope;
        this.codeState = codeState;
        this.duressState = duressState;
        this.confirmState = confirmState;
        this.hasWorkspaceState = hasWorkspaceState;
        this.language = language;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.context = context;
        this.lifecycle = lifecycle;
        this.lock = lock;
        this.unlockedState = unlockedState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke() {
        // Captured before the launch, so the background run compares against this press's
        // generation and not a later one.
        final long generation = this.sessionGeneration.get();
        final String code = StringsKt.trim((String) this.codeState.getValue()).toString();
        final String duress = StringsKt.trim((String) this.duressState.getValue()).toString();
        final String confirm = StringsKt.trim((String) this.confirmState.getValue()).toString();
        // The workspace flag as it stood at the press decides create or open for the whole run.
        final boolean create = !(Boolean) this.hasWorkspaceState.getValue();
        this.loadingState.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            String error;
            try {
                error = submit(generation, code, duress, confirm, create);
            } catch (Throwable failure) {
                error = BridgeScreensKt.translate(this.language, "The workspace could not be opened.", "No se pudo abrir el espacio.", "Impossible d\u2019ouvrir l\u2019espace.");
            }
            if (error != null && this.sessionGeneration.get() == generation) {
                this.errorState.setValue(error);
            }
            // Cleared even when the result is dropped, so a stale run never leaves the button on
            // waiting.
            this.loadingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Creates or opens the workspace; returns the error to show, or null. */
    private String submit(long generation, String code, String duress, String confirm, boolean create) {
        Context ctx = this.context;
        // Looked up before validation and only when opening; a code equal to a private workspace's
        // pinCode yields that workspace's id.
        String workspace = create ? null : workspaceWithCode(ctx, code);
        if (create) {
            // Create checks return the first failure in order: code too short, then duress too
            // short or equal to the code, then confirmation mismatch. For example, code abcdef
            // with duress abcdef fails at the second check.
            if (code.length() < MIN_CODE_LENGTH) {
                return BridgeScreensKt.translate(this.language, "The access code needs at least 6 characters.", "El c\u00f3digo necesita al menos 6 caracteres.", "Le code doit comporter au moins 6 caract\u00e8res.");
            }
            if (duress.length() < MIN_CODE_LENGTH || duress.equals(code)) {
                return BridgeScreensKt.translate(this.language, "Choose a different duress code of at least 6 characters.", "Elige un c\u00f3digo de coacci\u00f3n diferente de al menos 6 caracteres.", "Choisissez un code de contrainte diff\u00e9rent d\u2019au moins 6 caract\u00e8res.");
            }
            if (!confirm.equals(code)) {
                return BridgeScreensKt.translate(this.language, "The codes do not match.", "Los c\u00f3digos no coinciden.", "Les codes ne correspondent pas.");
            }
        } else if (code.isEmpty() || (!code.equals(PersonaManager.masterPin(ctx)) && !code.equals(PersonaManager.duressPin(ctx)) && workspace == null)) {
            return BridgeScreensKt.translate(this.language, "Wrong access code.", "C\u00f3digo incorrecto.", "Code incorrect.");
        }
        // Opening shares the lock with lockSession, so a lock either comes before (and the
        // generation has moved on) or waits until the workspace is open.
        synchronized (this.lock) {
            // A stale or stopped run returns null, so no error is shown, nothing is opened and the
            // fields keep their text.
            if (this.sessionGeneration.get() != generation || !this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return null;
            }
            if (create) {
                // The new codes are stored under master_pin and duress_pin before the core is
                // opened below.
                EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putString("master_pin", code).putString("duress_pin", duress).commit();
            }
            // Decoy mode is on only when opening with the duress code; it is switched off for the
            // access code, a workspace code and a new workspace.
            PersonaManager.setDecoyMode(ctx, !create && code.equals(PersonaManager.duressPin(ctx)));
            if (workspace != null) {
                PersonaManager.switchPersona(ctx, workspace, code);
            }
            VaultStore.coreHolder.core(ctx);
            EncryptedPreferences.open(ctx, "family_permissions_v1").edit().putBoolean("explicitly_locked", false).commit();
            this.hasWorkspaceState.setValue(Boolean.TRUE);
            this.codeState.setValue("");
            this.duressState.setValue("");
            this.confirmState.setValue("");
            this.unlockedState.setValue(Boolean.TRUE);
            // Counting up, for example from 3 to 4, makes readers of the refresh state recompose.
            this.refreshState.setValue(((Number) this.refreshState.getValue()).intValue() + 1);
        }
        return null;
    }

    /** The id of the workspace whose own code this is, or null. */
    private static String workspaceWithCode(Context ctx, String code) {
        // The first workspace whose pinCode equals the code wins; if none matches, the result is
        // null.
        for (Object persona : PersonaManager.loadPersonas(ctx)) {
            if (code.equals(((Persona) persona).pinCode)) {
                return ((Persona) persona).personaId;
            }
        }
        return null;
    }
}
