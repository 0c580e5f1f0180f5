// Stands in for androidx.activity.compose.ComponentActivityKt (served only as an AAR):
// ComponentActivity.setContent, handing on to the Compose stand-in's host.Compose.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /** Composes content as the activity's screen; parent (a CompositionContext) is always null here. */
    public static void setContent(ComponentActivity activity, Object parent, Function2 content) {
        host.Compose.setContent(activity, content);
    }
}
