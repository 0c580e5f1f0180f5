/*
 * Holds the shared color constants, built once in the static initializer, and two helpers.
 * pickLocalized picks one of three caller-supplied strings by the language's ordinal.
 * renderSafetyCore is a composable entry point: it emits the bridge inbox screen inside a restart
 * group and registers how that group is called again on recomposition.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.ColorKt;
import effects.ScopeBlock;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import uniffi.ghostbeacon.SafetyCore;

public abstract class AppTheme {
    public static final int zero = 0;
    public static final long accentYellow;
    public static final long skyBlue;
    public static final long darkNavy;
    public static final long deepBlue;
    public static final long midnightBlue;

    static {
        accentYellow = ColorKt.Color(4294828103L);
        skyBlue = ColorKt.Color(4286436348L);
        darkNavy = ColorKt.Color(4278985532L);
        deepBlue = ColorKt.Color(4278995566L);
        midnightBlue = ColorKt.Color(4279382872L);
        ColorKt.Color(4279780210L);
        ColorKt.Color(4293870660L);
        ColorKt.Color(4279286145L);
    }

    /**
     * Ordinal 0 returns en, 1 returns es and 2 returns fr. Any further ordinal throws
     * NoWhenBranchMatchedException, so each added language constant needs its own case here.
     */
    public static final String pickLocalized(AppLanguage lang, String en, String es, String fr) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(es, "es");
        Intrinsics.checkNotNullParameter(fr, "fr");
        return switch (lang.ordinal()) {
            case 0 -> en;
            case 1 -> es;
            case 2 -> fr;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public static final void renderSafetyCore(SafetyCore safetyCore, Composer composer, int changed) {
        composer.startRestartGroup(-1720130467);
        composer.startReplaceableGroup(1161972336);
        BridgeScreensKt.BridgeInboxScreen(0, composer);
        composer.end(false);
        // Compose hands back a scope only when this group can be restarted. The block then carries
        // the same core and change flags, so a recomposition calls back with them.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(safetyCore, changed, 7);
        }
    }
}
