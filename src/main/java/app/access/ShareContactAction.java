/*
 * Shares the card returned by core.myContactCard as plain text through the system share chooser,
 * with the chooser title taken from the language state. If the action was built as disabled,
 * invoking it does nothing and returns Unit.
 */
package app.access;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.SafetyCore;

public final class ShareContactAction extends Lambda implements Function0 {
    public final boolean disabled;
    public final SafetyCore core;
    public final Context context;
    public final MutableState language;

    public ShareContactAction(boolean disabled, SafetyCore safetyCore, Context context, MutableState language) {
        super(0);
        this.disabled = disabled;
        this.core = safetyCore;
        this.context = context;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        boolean disabled = this.disabled;
        Unit unit = Unit.INSTANCE;
        // disabled is fixed at construction, so turning sharing on means building a new action.
        if (!disabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // A fresh card is requested on every invocation, using the clock reading taken just
            // before.
            String card = this.core.myContactCard(currentTimeMillis);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The shared text is a fixed first line followed by the card on the next line.
            intent.putExtra("android.intent.extra.TEXT", "PhantomLink\n" + card);
            Intent createChooser = Intent.createChooser(intent, BridgeScreensKt.translate(this.language, "Choose an app", "Elige una app", "Choisissez une app"));
            this.context.startActivity(createChooser);
        }
        return unit;
    }
}
