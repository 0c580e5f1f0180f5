/*
 * Builds the activity's root UI as three nested composable lambdas, chosen by kind. Kind 2
 * installs a Material dark color scheme made from the AppTheme colors and renders kind 1 as its
 * content. Kind 1 draws a full-size Surface in darkNavy and renders kind 0. Kind 0 lays out a
 * full-size box padded by the system bar and IME insets, and composes the safety core screen
 * inside it. Each level creates the next one with the same activity, so starting kind 2 renders
 * the whole tree.
 */
package app.access;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.layout.WindowInsetsHolder.Companion;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.node.ComposeUiNode;
import com.ghostbeacon.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.WeakHashMap;

public final class MainScreenContent extends Lambda implements Function2 {
    // Each kind renders one nesting level; kind 2 wraps kind 1, which wraps kind 0.
    public final int kind;
    /**
     * Activity passed down through every nested level; kind 0 uses it to obtain the safety core.
     */
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose's generated skip check. When the change bits show unchanged inputs and
                // the composer may skip, the group's previous output is kept and none of the work
                // below runs.
                if ((((Number) obj1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fill = SizeKt.FillWholeMaxSize;
                    int zero = AppTheme.zero;
                    composer.startReplaceableGroup(794331975);
                    composer.startReplaceableGroup(-282936756);
                    WeakHashMap viewMap = WindowInsetsHolder.viewMap;
                    // Two reads each take the insets holder for the current composition, in
                    // separate replaceable groups. The union takes system bars from the first and
                    // the IME from the second, so each side is padded by the larger of the two.
                    WindowInsetsHolder outerInsets = WindowInsetsHolder.Companion.current(composer);
                    composer.end(false);
                    composer.startReplaceableGroup(1324817724);
                    WindowInsetsHolder innerInsets = WindowInsetsHolder.Companion.current(composer);
                    composer.end(false);
                    UnionInsets combinedInsets = new UnionInsets(outerInsets.systemBars, innerInsets.ime);
                    composer.end(false);
                    ProvidableModifierLocal insetsLocal = WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets;
                    // The insets padding goes through a composed modifier stacked on
                    // fill-max-size, so its factory runs in composition rather than when the
                    // modifier is built.
                    Modifier modifier = ComposedModifierKt.composed(fill, new InsetsOrLabelContent(2, combinedInsets));
                    composer.startReplaceableGroup(733328855);
                    // Box measure policy with top-start alignment and no propagated minimum
                    // constraints, remembered so it is not rebuilt on every pass.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.Constructor;
                    ComposableLambdaImpl layoutContent = LayoutKt.materializerOf(modifier);
                    // The node can only be emitted under a UI applier. invalidApplier throws
                    // otherwise, so the throw after it is never reached.
                    if (!(composer.applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                    Function2 setHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value, which avoids a node update on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                        ComposeOutlines.updateAndApply(compositeHash, composer, compositeHash, setHash);
                    }
                    ComposeOutlines.invokeThenStartGroup(0, layoutContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The activity's safety core is fetched through VaultStore.coreHolder on every
                    // pass of this branch and passed on with change flags 8.
                    AppTheme.renderSafetyCore(VaultStore.coreHolder.core(mainActivity), composer, 8);
                    // These four ends must balance the groups and the node opened above, innermost
                    // first; end(true) is the one that closes the layout node.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-size Surface in darkNavy whose content is kind 0, wrapped in a
                    // composableLambda so Compose can track and restart it separately.
                    SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null, AppTheme.darkNavy, 0L, 0.0F, ComposableLambdaKt.composableLambda(composer, 252052134, new MainScreenContent(mainActivity, 0)), composer, 12583302, 122);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long accentYellow = AppTheme.accentYellow;
                    long deepBlue = AppTheme.deepBlue;
                    long skyBlue = AppTheme.skyBlue;
                    long darkNavy = AppTheme.darkNavy;
                    long midnightBlue = AppTheme.midnightBlue;
                    // Dark scheme built from the five AppTheme colors, with kind 1 as the theme
                    // content; deepBlue fills two separate color slots.
                    MaterialThemeKt.MaterialTheme(ColorSchemeKt.darkColorScheme(accentYellow, deepBlue, 0L, 0L, skyBlue, deepBlue, 0L, 0L, darkNavy, ColorKt.Color(4294507260L), midnightBlue, ColorKt.Color(4294507260L), -122980), null, null, ComposableLambdaKt.composableLambda(composer, 2127760715, new MainScreenContent(mainActivity, 1)), composer, 3072);
                }
                return unit;
            }
        }
    }
}
