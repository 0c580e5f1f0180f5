/*
 * Draws the content of one chat message bubble as a Compose column. The column shows the sender
 * label, then the message area, then a delivery-state line. While showDetails is true, the message
 * area holds the body or a voice play button, an optional row with open-link and copy-invitation
 * buttons, and a row with two more action buttons. Otherwise it shows a "Tap Reveal to read"
 * placeholder. The buttons hand work to separate action objects: LinkOrClipboardAction,
 * VoicePlaybackAction, CameraOrCopyAction and a remembered SelectOrPasteAction. These objects
 * share the error MutableState and the localizing labels function. Every startReplaceableGroup and
 * node start must be matched by its end call in the same order, or composition fails.
 */
package app.access;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.Alignment;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import uniffi.ghostbeacon.ContactSummary;

/**
 * Takes the Composer and the change flags that Compose passes to a two-argument composable lambda.
 */
public final class MessageBubbleContent extends Lambda implements Function2 {
    public final ChatMessage message;
    public final Function3 labels;
    public final ContactSummary summary;
    public final MutableState showDetails;
    public final Context context;
    public final String personaId;
    public final MutableState player;
    public final MutableState playingClip;
    public final MutableState errorText;
    public final MutableState selectedMessage;

    public MessageBubbleContent(ChatMessage message, Function3 labels, ContactSummary summary, MutableState showDetails, Context context, String personaId, MutableState player, MutableState playingClip, MutableState errorText, MutableState selectedMessage) {
        super(2);
        this.message = message;
        this.labels = labels;
        this.summary = summary;
        this.showDetails = showDetails;
        this.context = context;
        this.personaId = personaId;
        this.player = player;
        this.playingClip = playingClip;
        this.errorText = errorText;
        this.selectedMessage = selectedMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked flags equal 2 and composer.getSkipping() is true, nothing is drawn and
        // skipToGroupEnd() is called.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Outer column: 14 dp padding and 6 dp spacing between its children.
            Modifier padded = PaddingKt.padding(Modifier.Companion, 14);
            Arrangement.Horizontal arrangement = Arrangement.Start;
            Arrangement.SpacedAligned columnSpacing = new Arrangement.SpacedAligned(6);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash is read before the node is created or reused, so it can be compared
            // below with the value the node remembered.
            int i3 = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl columnContent = LayoutKt.materializerOf(padded);
            // The applier check is done once here and reused for the inner rows. A composer
            // without an Applier ends composition through invalidApplier.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When content is being inserted for the first time a new layout node is created. On
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(columnLocals, composer, setLocals);
            Function2 setHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeOutlines.updateAndApply(i3, composer, i3, setHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // Outgoing messages show the localized word for "You". Incoming ones show the
            // contact's display name from summary.
            TextKt.Text(this.message.outgoing ? (String) this.labels.invoke("You", "Tú", "Vous") : this.summary.getDisplayName(), null, BridgeScreensKt.primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // The body and all buttons appear only while showDetails is true. Otherwise only a
            // placeholder is shown.
            if (((Boolean) this.showDetails.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1961697470);
                Alignment.Vertical rowAlignment = Alignment.Companion.Top;
                // A VOICE message whose payload makes StringsKt.isBlank return true is shown as
                // text instead of a play button.
                if (!Intrinsics.areEqual(this.message.kind, "VOICE") || StringsKt.isBlank(this.message.mediaPayload)) {
                    composer.startReplaceableGroup(1962440416);
                    TextKt.Text(this.message.text, null, BridgeScreensKt.textColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    String str = this.message.text;
                    // A null result is treated as "no invitation". When one is found, the copy
                    // button uses that extracted string rather than the whole message text.
                    String invitation = app.invite.InviteParser.find(str);
                    String trimmed = StringsKt.trim(str).toString();
                    boolean isLink = true;
                    if (!StringsKt.startsWith(trimmed, "gw://", false)) {
                        if (!StringsKt.startsWith(trimmed, "ghost://", false) && !StringsKt.startsWith(trimmed, "cyber://", false) && !StringsKt.startsWith(trimmed, "skred://", false) && !StringsKt.startsWith(trimmed, "https://", false)) {
                            isLink = false;
                        }
                    }
                    // The extra button row is emitted only when at least one of its two buttons
                    // will appear.
                    if (invitation != null || isLink) {
                        Arrangement.SpacedAligned linkSpacing = new Arrangement.SpacedAligned(8);
                        // Link row: only 4 dp top padding, with 8 dp spacing between buttons.
                        Modifier linkModifier = PaddingKt.padding$default(Modifier.Companion, 0.0F, 4, 0.0F, 13);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy linkPolicy = RowKt.rowMeasurePolicy(linkSpacing, rowAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int i5 = composer.compoundKeyHash;
                        CompositionLocalMap linkLocals = composer.getCurrentCompositionLocalMap();
                        ComposableLambdaImpl linkContent = LayoutKt.materializerOf(linkModifier);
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
                        Updater.set(linkPolicy, composer, setMeasurePolicy);
                        Updater.set(linkLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                            ComposeOutlines.updateAndApply(i5, composer, i5, setHash);
                        }
                        ComposeOutlines.invokeThenStartGroup(0, linkContent, new SkippableUpdater(composer), composer, 2058660585);
                        // Each button is wrapped in its own replaceable group, so showing or
                        // hiding one button does not move the slots of the other.
                        composer.startReplaceableGroup(-607176887);
                        if (isLink) {
                            // The (String, Context) argument order selects open-link mode for the
                            // trimmed text.
                            ButtonKt.TextButton(new LinkOrClipboardAction(trimmed, this.context, this.labels, this.errorText), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1097020920, new ButtonContent(this.labels, 6)), composer, 805306368, 510);
                        }
                        composer.end(false);
                        composer.startReplaceableGroup(-607148704);
                        if (invitation != null) {
                            // The (Context, String) argument order selects copy mode, which copies
                            // only the extracted invitation.
                            ButtonKt.TextButton(new LinkOrClipboardAction(this.context, invitation, this.labels, this.errorText), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 661376113, new ButtonContent(this.labels, 7)), composer, 805306368, 510);
                        }
                        // Closes the open groups and the link row's node, in the order they were
                        // started.
                        ComposeOutlines.endGroups(composer, false, false, true, false);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    // Voice branch: the message text is not drawn, and a play button is shown
                    // instead.
                    composer.startReplaceableGroup(1961645979);
                    // this.personaId is the persona id that VoicePlaybackAction checks before
                    // playing.
                    ButtonKt.TextButton(new VoicePlaybackAction(this.context, this.personaId, this.summary, this.message, this.player, this.playingClip, this.labels, this.errorText), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 1697824843, new ButtonContent(this.labels, 5)), composer, 805306368, 510);
                    composer.end(false);
                }
                // The action row appears for every message shown in detail, whether text or voice.
                Arrangement.SpacedAligned actionSpacing = new Arrangement.SpacedAligned(8);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(actionSpacing, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int i7 = composer.compoundKeyHash;
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambdaImpl actionContent = LayoutKt.materializerOf(Modifier.Companion);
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
                Updater.set(actionPolicy, composer, setMeasurePolicy);
                Updater.set(actionLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                    ComposeOutlines.updateAndApply(i7, composer, i7, setHash);
                }
                actionContent.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The mode value 2 and ButtonContent 8 decide this button's behaviour and label
                // inside those classes.
                ButtonKt.TextButton(new CameraOrCopyAction(this.context, this.message, this.labels, this.errorText, 2), null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1462895582, new ButtonContent(this.labels, 8)), composer, 805306368, 510);
                composer.startReplaceableGroup(-607068961);
                // composer.changed(message) compares the message with the one used in the previous
                // composition.
                boolean changed = composer.changed(this.message);
                Object nextSlot = composer.rememberedValue();
                // Rebuild the remembered retry action only when the message changes.
                if (changed || nextSlot == Composer.Companion.Empty) {
                    // The new action captures the current message and the selectedMessage state.
                    nextSlot = new SelectOrPasteAction(this.message, 16, this.selectedMessage);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 retryAction = (Function0) nextSlot;
                composer.end(false);
                ButtonKt.TextButton(retryAction, null, false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 577647627, new ButtonContent(this.labels, 9)), composer, 805306368, 510);
                // Closes the action row and the details group that was started for the showDetails
                // branch.
                ComposeOutlines.endGroups(composer, false, true, false, false);
            } else {
                // Placeholder shown while details are hidden. Only the sender label and the
                // delivery state stay visible.
                composer.startReplaceableGroup(617627501);
                TextKt.Text((String) this.labels.invoke("Tap Reveal to read", "Pulsa Mostrar para leer", "Touchez Révéler pour lire"), null, BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            // Ends whichever group the showDetails branch opened.
            composer.end(false);
            String str2;
            // Labels are chosen by enum ordinal, so reordering deliveryState's constants would
            // change which label appears. An ordinal above 5 throws NoWhenBranchMatchedException.
            switch (this.message.deliveryState.ordinal()) {
                case 0:
                    str2 = (String) this.labels.invoke("Queued", "En cola", "En attente");
                    break;
                case 1:
                    str2 = (String) this.labels.invoke("Sent · awaiting delivery", "Enviado · esperando entrega", "Envoyé · en attente de réception");
                    break;
                case 2:
                    str2 = (String) this.labels.invoke("Delivered", "Entregado", "Distribué");
                    break;
                case 3:
                    str2 = (String) this.labels.invoke("Read", "Leído", "Lu");
                    break;
                case 4:
                    str2 = (String) this.labels.invoke("Acknowledged", "Confirmado", "Confirmé");
                    break;
                case 5:
                    str2 = (String) this.labels.invoke("Waiting to retry", "Pendiente de reintento", "Nouvelle tentative en attente");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The delivery-state line is drawn in secondary colour at 14 sp whether or not details
            // are shown.
            TextKt.Text(str2, null, BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            ComposeOutlines.endGroups(composer, false, true, false, false);
        } else {
            // Skipping keeps everything drawn in the previous composition and leaves the slot
            // table unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
