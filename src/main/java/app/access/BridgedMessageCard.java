/*
 * Composes the body of one captured message card as a column built directly through the composer.
 * The column holds a bold header with the platform and sender, the message text, a reply field
 * with a Send button when canReply is true, and an Open app text button. Typed text goes through
 * DraftChange into the shared drafts map, keyed by threadKey. The draft the card holds is what the
 * field shows and what InlineReplyAction receives. OpenApp launches the platform's app by trying
 * its package names in order.
 */
package app.access;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import android.content.Context;
import android.content.Intent;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Card of one captured notification: app and sender, the text, and while its reply window is open
 * a reply field whose Send goes through InlineReplyAction; "Open app" opens the other app.
 */
public final class BridgedMessageCard extends Lambda implements Function2 {
    public final BridgedExternalMessage bridged;
    /**
     * Shown in the reply field and handed to InlineReplyAction. Edits are written to drafts rather
     * than here, so this value changes only when a new card is built.
     */
    public final String draft;
    public final SnapshotStateMap drafts;
    public final Function3 translator;
    /**
     * When false, the reply field and the Send button are left out entirely.
     */
    public final boolean canReply;
    public final Context context;
    public final Function0 onChanged;
    public final MutableState notice;

    public BridgedMessageCard(BridgedExternalMessage bridged, String draft, SnapshotStateMap drafts, Function3 translator, boolean canReply, Context context, Function0 onChanged, MutableState notice) {
        super(2);
        this.bridged = bridged;
        this.draft = draft;
        this.drafts = drafts;
        this.translator = translator;
        this.canReply = canReply;
        this.context = context;
        this.onChanged = onChanged;
        this.notice = notice;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Mask 11 selects the changed bits. When they equal 2 and the composer is skipping, the
        // argument is reported unchanged, so the whole group is skipped and the previous layout
        // stays.
        if (((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BridgedExternalMessage bridged = this.bridged;
        Function3 translator = this.translator;
        // Full width with 14 dp padding on every side; the children are spaced 8 apart by the
        // SpacedAligned arrangement below.
        Modifier modifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 14);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.Companion.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = composer.compoundKeyHash;
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposableLambdaImpl columnContent = LayoutKt.materializerOf(modifier);
        // The column's layout node needs a UI applier; with any other applier, invalidApplier
        // throws instead of building the node.
        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created; on later passes the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(columnPolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(columnLocals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        // The composite key hash is written only when inserting or when the remembered value
        // differs, which avoids a node update on every recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposeOutlines.updateAndApply(columnKey, composer, columnKey, ComposeUiNode.Companion.SetCompositeKeyHash);
        }
        // Opens the column's content group; everything up to endGroups below becomes a child of
        // the column.
        ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        // A reply sent from here keeps the thread's sender, marked with an arrow as the user's own.
        String from = bridged.outgoing ? "\u21aa " + bridged.sender : bridged.sender;
        TextKt.Text(bridged.platform.displayName + " \u00b7 " + from, null, BridgeScreensKt.textColor, TextUnitKt.getSp(14), null,
                FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        TextKt.Text(bridged.text, null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062);
        // The reply controls sit in their own replaceable group, so a change in canReply adds or
        // removes them without shifting the groups around them. composer.end closes this group
        // whether or not the branch ran.
        composer.startReplaceableGroup(-1290134585);
        if (this.canReply) {
            // Each keystroke goes to DraftChange, which stores it in drafts. The field shows
            // this.draft, so new text appears only once the card is built again with the updated
            // draft.
            OutlinedTextFieldKt.OutlinedTextField(this.draft, new DraftChange(this.drafts, bridged.threadKey),
                    SizeKt.FillWholeMaxWidth, false, false, null,
                    ComposableLambdaKt.composableLambda(composer, 1617452102, new PromptLabel(translator, 0)), null, null, null, null, null, null,
                    false, null, null, null, false, 4, 0, null, null, null, composer, 1572864, 100663296, 0, 8126392);
            // Send gets the same draft the field shows, plus the drafts map, translator, onChanged
            // and notice, all built into one InlineReplyAction per composition.
            ButtonKt.Button(new InlineReplyAction(this.context, bridged, this.draft, this.drafts, translator, this.onChanged,
                    this.notice), null, false, null, null, null, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -1760914236, new ButtonContent(translator, 10)), composer, 805306368, 510);
        }
        composer.end(false);
        // Open app is shown for every card, whether or not a reply window is open.
        ButtonKt.TextButton(new OpenApp(this.context, bridged.platform), null, false, null, null, null, null, null, null,
                ComposableLambdaKt.composableLambda(composer, 920437011, new ButtonContent(translator, 2)), composer, 805306368, 510);
        // Closes the groups opened for the column and its node, in the reverse order of their
        // opening.
        ComposeOutlines.endGroups(composer, false, true, false, false);
        return Unit.INSTANCE;
    }

    /** Keeps what is typed as the thread's draft, so it survives the list being rebuilt. */
    public static final class DraftChange extends Lambda implements Function1 {
        public final SnapshotStateMap drafts;
        public final String threadKey;

        public DraftChange(SnapshotStateMap drafts, String threadKey) {
            super(1);
            this.drafts = drafts;
            this.threadKey = threadKey;
        }

        @Override
        public final Object invoke(Object text) {
            // The key is threadKey, not the message id, so all cards of one thread share a single
            // draft; each new text replaces the one stored before.
            this.drafts.put(this.threadKey, text);
            return Unit.INSTANCE;
        }
    }

    /** Opens the first installed app of the platform; opening it sends nothing. */
    public static final class OpenApp extends Lambda implements Function0 {
        public final Context context;
        public final BridgePlatform platform;

        public OpenApp(Context context, BridgePlatform platform) {
            super(0);
            this.context = context;
            this.platform = platform;
        }

        @Override
        public final Object invoke() {
            // Package names are tried in their listed order and the first one with a launch intent
            // wins. For example, WhatsApp's main package is tried before its business build.
            for (String packageName : this.platform.packageNames) {
                Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launch != null) {
                    // NEW_TASK is needed because the context need not be an Activity, and starting
                    // an activity from a non-Activity context without it throws.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(launch);
                    // If no package has a launch intent, the loop simply ends and the click does
                    // nothing.
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
