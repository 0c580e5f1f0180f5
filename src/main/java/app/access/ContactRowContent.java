package app.access;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

/** Card content for one contact: the name, then either an open link or a row of actions. */
public final class ContactRowContent extends Lambda implements Function2 {
    public final ContactSummary contact;
    public final MutableState selectedContactId;
    public final MutableState tab;
    public final MutableState language;
    public final boolean restricted;
    public final Context context;
    public final Persona persona;
    public final ActivityResultLauncher microphoneLauncher;
    public final MutableState unlocked;
    public final MutableState pendingCall;
    public final MutableState pendingCallPersona;
    public final MutableState refreshCount;

    public ContactRowContent(ContactSummary contactSummary, MutableState selectedContactId, MutableState tab, MutableState language, boolean restricted, Context context, Persona persona, ActivityResultLauncher microphoneLauncher, MutableState unlocked, MutableState pendingCall, MutableState pendingCallPersona, MutableState refreshCount) {
        super(2);
        this.contact = contactSummary;
        this.selectedContactId = selectedContactId;
        this.tab = tab;
        this.language = language;
        this.restricted = restricted;
        this.context = context;
        this.persona = persona;
        this.microphoneLauncher = microphoneLauncher;
        this.unlocked = unlocked;
        this.pendingCall = pendingCall;
        this.pendingCallPersona = pendingCallPersona;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 11 masks bits 0, 1 and 3. A result of 2 means only bit 1 is set, and if
        // composer.getSkipping() agrees, the body is skipped and only skipToGroupEnd() runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Puts 16 of padding around the column. spacing (8) both separates the column children
            // and pads the name and the open link vertically.
            Modifier paddedModifier = PaddingKt.padding(modifier, 16);
            Arrangement.Horizontal topArrangement = Arrangement.Start;
            float spacing = 8;
            Arrangement.SpacedAligned columnArrangement = new Arrangement.SpacedAligned(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl columnContent = LayoutKt.materializerOf(paddedModifier);
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.O chooses between creating a node with nodeFactory and reusing the current
            // one through o0.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(columnPolicy, composer, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(columnLocals, composer, localsSetter);
            Function2 keySetter = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key is written only while creating a node or when the stored key differs from
            // columnKey.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                ComposeOutlines.updateAndApply(columnKey, composer, columnKey, keySetter);
            }
            ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            ContactSummary contactSummary = this.contact;
            String displayName = contactSummary.getDisplayName();
            long nameColor = BridgeScreensKt.textColor;
            long nameSize = TextUnitKt.getSp(20);
            FontWeight nameWeight = FontWeight.Bold;
            MutableState selectedContactId = this.selectedContactId;
            // The name is clickable through ContactSelector kind 1. The open link below uses kind
            // 2 on the same contact and selectedContactId.
            TextKt.Text(displayName, PaddingKt.padding$default(ClickableKt.clickable(SizeKt.FillWholeMaxWidth, new ContactSelector(contactSummary, selectedContactId, 1)), 0.0f, spacing, 1), nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            int count = ((Number) this.tab.getValue()).intValue();
            MutableState language = this.language;
            // A zero count shows only the open link. Any other value, negative included, shows the
            // button row.
            if (count == 0) {
                // Each branch opens its own group with a distinct key, so switching between zero
                // and non-zero counts keeps the slot state of the two layouts apart.
                composer.startReplaceableGroup(1653234034);
                String openLabel = BridgeScreensKt.translate(language, "Open conversation", "Abrir conversación", "Ouvrir la conversation");
                long openColor = BridgeScreensKt.primaryColor;
                long openSize = TextUnitKt.getSp(14);
                TextKt.Text(openLabel, PaddingKt.padding$default(ClickableKt.clickable(modifier, new ContactSelector(contactSummary, selectedContactId, 2)), 0.0f, spacing, 1), openColor, openSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2131547976);
                Arrangement.SpacedAligned rowArrangement = new Arrangement.SpacedAligned(12);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.Top, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKey = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambdaImpl rowContent = LayoutKt.materializerOf(modifier);
                // hasApplier was computed once for the column and is reused here, since the row
                // uses the same composer.
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(rowPolicy, composer, policySetter);
                Updater.set(rowLocals, composer, localsSetter);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                    ComposeOutlines.updateAndApply(rowKey, composer, rowKey, keySetter);
                }
                rowContent.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The row has three buttons: ContactSelector kind 3, then ContactActionLambda
                // kinds 0 and 1, which differ only in the final boolean passed to
                // startCall.
                ButtonKt.TextButton(new ContactSelector(contactSummary, selectedContactId, 3), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 470621496, new ChatTabLabel(language, 1)), composer, 805306368, 510);
                ButtonKt.TextButton(new ContactActionLambda(contactSummary, this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, this.pendingCallPersona, this.refreshCount, 0), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -556905233, new ChatTabLabel(language, 2)), composer, 805306368, 510);
                ButtonKt.TextButton(new ContactActionLambda(contactSummary, this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, this.pendingCallPersona, this.refreshCount, 1), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -2078298768, new ChatTabLabel(language, 3)), composer, 805306368, 510);
                ComposeOutlines.endGroups(composer, false, true, false, false);
                composer.end(false);
            }
            ComposeOutlines.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
