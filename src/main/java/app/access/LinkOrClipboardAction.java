/*
 * A no-argument action that either opens a piece of text as a link or copies it to the clipboard.
 * The two constructors take the same arguments in a different order, and that order alone picks
 * the mode. Each mode reports what happened by writing a localized message into statusState.
 * labels receives English, Spanish and French variants, and whatever it returns is stored.
 */
package app.access;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import lang.ResultChecks;

public final class LinkOrClipboardAction extends Lambda implements Function0 {
    public final Context context;
    public final MutableState statusState;
    public final Function3 labels;
    public final String text;
    // 0 opens the text as a link, 1 copies it to the clipboard.
    public final int mode;

    /**
     * Context-first argument order builds the copy mode (mode 1).
     */
    public LinkOrClipboardAction(Context context, String text, Function3 labels, MutableState statusState) {
        super(0);
        this.mode = 1;
        this.context = context;
        this.text = text;
        this.labels = labels;
        this.statusState = statusState;
    }

    /**
     * Text-first argument order builds the open-link mode (mode 0).
     */
    public LinkOrClipboardAction(String text, Context context, Function3 labels, MutableState statusState) {
        super(0);
        this.mode = 0;
        this.text = text;
        this.context = context;
        this.labels = labels;
        this.statusState = statusState;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object result;
                // Every Throwable from parsing or starting the activity is caught, including the
                // case where no app can handle the URI. The error becomes a failure result rather
                // than escaping to the caller.
                try {
                    Uri parse = Uri.parse(this.text);
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                    // Activity.
                    Intent addFlags = new Intent(Intent.ACTION_VIEW, parse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(addFlags);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Only a failure sets statusState. A successful open leaves the current status
                // unchanged.
                if (ResultChecks.exceptionOrNull(result) != null) {
                    this.statusState.setValue(this.labels.invoke("Could not open link.", "No se pudo abrir el enlace.", "Impossible d’ouvrir le lien."));
                }
                return Unit.INSTANCE;
            // Every mode other than 0 takes this copy path.
            default:
                Object systemService = this.context.getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                // The instanceof check also covers a null service. In that case no clip is
                // written.
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                if (clipboardManager != null) {
                    String charSequence = this.text;
                    ClipData data = ClipData.newPlainText("Ghost invitation", charSequence);
                    // On API 33 and later the clip is marked with the sensitive-content extra, so
                    // the system can hide its preview. Earlier versions copy it without this flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ClipDescription description = data.getDescription();
                        PersistableBundle persistableBundle = new PersistableBundle();
                        ((BaseBundle) persistableBundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                        description.setExtras(persistableBundle);
                    }
                    clipboardManager.setPrimaryClip(data);
                }
                // The copied message is set even when no ClipboardManager was found.
                this.statusState.setValue(this.labels.invoke("Invitation card copied.", "Invitación copiada.", "Carte d’invitation copiée."));
                return Unit.INSTANCE;
        }
    }
}
