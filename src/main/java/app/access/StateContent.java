/*
 * Draws the inbox's bottom tab bar as a Compose Row of four filter chips, and draws nothing while
 * the unlocked state is false. Each chip's label comes from BridgeScreensKt.translate with the
 * language state. Its click is a SelectTab that holds the chip's index and the three states it
 * resets. The chip whose index equals the tab state's value shows as selected, so a write from
 * SelectTab recomposes the bar with the new chip checked. The Row is built inline with the
 * composer's group and node calls, which must stay balanced on every path.
 */
package app.access;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The inbox's bottom bar while the workspace is open: Conversations (tab 0), Contacts (1), the
 * on-device bridges (2) and Settings (3), the selected one checked. Choosing a tab also leaves an
 * open conversation or panel, so the tab itself shows.
 */
public final class StateContent extends Lambda implements Function2 {
    /**
     * Read on each composition; while it is false the bar emits no nodes.
     */
    public final MutableState unlocked;
    public final MutableState language;
    /**
     * Holds the selected tab as an Int index into the labels table, from 0 to 3.
     */
    public final MutableState tab;
    public final MutableState selectedContactId;
    public final MutableState openPanel;

    public StateContent(MutableState unlocked, MutableState language, MutableState tab, MutableState selectedContactId, MutableState openPanel) {
        super(2);
        this.unlocked = unlocked;
        this.language = language;
        this.tab = tab;
        this.selectedContactId = selectedContactId;
        this.openPanel = openPanel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the caller's change flags allow it and the composer is skipping, the previous
        // output is kept and no state is read.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Opened on both paths and closed at the end, so the locked and unlocked shapes stay
        // within one group.
        composer.startReplaceableGroup(-1150093421);
        if ((Boolean) this.unlocked.getValue()) {
            Modifier barModifier = PaddingKt.padding(SizeKt.fillMaxWidth(), 8, 8);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.Companion.CenterVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int barHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Function0 barFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl barContent = LayoutKt.materializerOf(barModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the row's node is created; on recomposition the existing node
            // is reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(barFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, the composition locals and the key hash onto the row's
            // node.
            Updater.set(barPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(barLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(barHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            barContent.invoke(SkippableUpdater.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // One row per tab in tab order, each holding English, Spanish and French text in the
            // order translate takes them.
            String[][] labels = {
                    {"Conversations", "Conversaciones", "Conversations"},
                    {"Contacts", "Contactos", "Contacts"},
                    {"Bridges", "Puentes", "Passerelles"},
                    {"Settings", "Ajustes", "R\u00e9glages"}};
            // Read once before the loop; this read also makes a change of tab recompose the bar.
            int current = ((Number) this.tab.getValue()).intValue();
            for (int index = 0; index < labels.length; index++) {
                String label = BridgeScreensKt.translate(this.language, labels[index][0], labels[index][1], labels[index][2]);
                // A fresh SelectTab per chip per composition carries that chip's index, so
                // clicking chip 2 sets the tab to 2.
                ChipKt.FilterChip(current == index, new SelectTab(this.tab, this.selectedContactId, this.openPanel, index),
                        ComposableLambdaKt.composableLambda(composer, 1906012263, new TabLabel(label)), Modifier.Companion, false, null, null, null, null, null,
                        null, null, composer, 3456, 0);
            }
            // Closes, in reverse order, the content group, the row node and the two layout groups
            // opened above; each start needs exactly one matching end.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    /** A tab's name, as the chip's label. */
    public static final class TabLabel extends Lambda implements Function2 {
        /**
         * Captured at composition, so a language change reaches the chip only when the bar
         * recomposes and builds a new TabLabel.
         */
        public final String label;

        public TabLabel(String label) {
            super(2);
            this.label = label;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }

    /** A tab's click: shows that tab with no conversation or panel over it. */
    public static final class SelectTab extends Lambda implements Function0 {
        public final MutableState tab;
        public final MutableState selectedContactId;
        public final MutableState openPanel;
        public final int index;

        public SelectTab(MutableState tab, MutableState selectedContactId, MutableState openPanel, int index) {
            super(0);
            this.tab = tab;
            this.selectedContactId = selectedContactId;
            this.openPanel = openPanel;
            this.index = index;
        }

        @Override
        public final Object invoke() {
            // Null here and the empty string below are how this click marks no conversation and no
            // panel; both are written before the tab, in the same click.
            this.selectedContactId.setValue(null);
            this.openPanel.setValue("");
            this.tab.setValue(this.index);
            return Unit.INSTANCE;
        }
    }
}
