/*
 * Draws one row for a bridged platform inside a Compose composition. The row holds a weighted
 * column with the platform name and a localized installed or not-installed line, followed by a
 * Switch. The switch shows visible, and its callback is an InstallActions built from the context,
 * platform and onDismiss. The composer calls open a row node, then a column node inside it. Every
 * group or node started must be ended in reverse order before returning.
 */
package app.access;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import android.content.Context;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallStatusContent extends Lambda implements Function2 {
    public final boolean visible;
    public final BridgePlatform platform;
    public final boolean installed;
    public final Function3 strings;
    public final Context context;
    public final Function0 onDismiss;

    public InstallStatusContent(boolean visible, BridgePlatform platform, boolean installed, Function3 strings, Context context, Function0 onDismiss) {
        super(2);
        this.visible = visible;
        this.platform = platform;
        this.installed = installed;
        this.strings = strings;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Skip recomposition when nothing changed and the composer allows it
        if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the full width with padding 14 and centers its children vertically.
            Modifier modifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 14);
            Alignment.Vertical rowAlignment = Alignment.Companion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeConstructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl rowContent = LayoutKt.materializerOf(modifier);
            // The row and column are UI nodes, so the composer's applier must be an Applier; this
            // check result is reused for the column.
            boolean hasValidApplier = composer.applier instanceof Applier;
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a node is created; on recomposition the existing node is reused
            // and only updated.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(rowMeasurePolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(rowLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, which avoids needless updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeOutlines.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            // Weighting the column makes it take the width left over after the switch, so the
            // switch sits at the row's end.
            Modifier fillModifier = RowScope.weight(RowScope.INSTANCE, companion);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposableLambdaImpl columnContent = LayoutKt.materializerOf(fillModifier);
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnMeasurePolicy, composer, setMeasurePolicy);
            Updater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeOutlines.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            BridgePlatform platform = this.platform;
            // The first column entry is platform.displayName in textColor at size 16. The status
            // line below uses secondaryTextColor at size 13.
            TextKt.Text(platform.displayName, null, BridgeScreensKt.textColor, TextUnitKt.getSp(16), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            boolean isInstalled = this.installed;
            Function3 strings = this.strings;
            String en;
            String es;
            String fr;
            // Only the status text depends on installed. strings receives English, Spanish and
            // French variants, and its return value is displayed.
            if (isInstalled) {
                en = "Installed";
                es = "Instalada";
                fr = "Installée";
            } else {
                en = "Not installed";
                es = "No instalada";
                fr = "Non installée";
            }
            String msg = (String) strings.invoke(en, es, fr);
            TextKt.Text(msg, null, BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // These four ends close the column's groups and node in reverse order of opening, with
            // end(true) closing the node. endGroups below does the same for the row.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            actions.InstallActions dismiss = new actions.InstallActions(this.context, platform, this.onDismiss, 17);
            // The checked state comes from visible, not installed, so a platform that is not
            // installed can still show the switch on.
            SwitchKt.Switch(this.visible, dismiss, null, null, false, null, null, composer, 0);
            ComposeOutlines.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
