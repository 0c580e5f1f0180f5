/*
 * Draws the whole home-screen body as one padded column: a header row with the logo, app title and
 * tagline, then a row of language chips with a lock button that appears while unlocked, then an
 * error line when one is set. After those it draws exactly one content area, chosen by a fixed
 * chain of conditions. The chain checks the lock state, an active call, the open-panel string, the
 * selected contact summary and the tab index, and the first condition that matches wins. Most
 * click handlers are built from the MutableState holders passed to the constructor, so a click
 * changes those holders rather than this object. Every group and node started on the composer is
 * closed in reverse order before invoke returns, so any new branch must keep its start and end
 * calls balanced.
 */
package app.access;

import android.content.pm.PackageManager;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import android.content.Context;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import app.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

/**
 * Body of the home screen, drawn through h with the padding, the composer and an integer mask.
 * Every field is final, so which contacts and which summary are shown is fixed for this instance.
 * The MutableState holders are read again on each pass through invoke.
 */
public final class HomeScreenContent extends Lambda implements Function3 {
    /**
     * Used only by the list branch: its isEmpty result chooses the add-contact chip and the
     * empty-space text, and ContactListContent receives it for the lazy list.
     */
    public final List contacts;
    /**
     * Passed into most click actions (language chips, lock, submit, invite, share, list rows) and
     * used for the notification permission check on the settings tab.
     */
    public final Context context;
    /**
     * Typed as the CoroutineScope interface here, but it is read back as ContextScope before
     * SubmitCodeAction is built.
     */
    public final CoroutineScope scope;
    /**
     * When true it hides the call screen, the pairing screen and the notification chip. It is also
     * passed to the privacy, bridge settings, share, add-contact and list code, which may act on
     * it further.
     */
    public final boolean restricted;
    /**
     * Asked for the local contact card on the pairing panel, and handed to the invite and share
     * actions.
     */
    public final SafetyCore core;
    /**
     * Its personaId is passed to ContactRow. The whole object goes to the invite action and the
     * contact list.
     */
    public final Persona persona;
    public final Lifecycle lifecycle;
    public final ActiveCallSession activeCall;
    /**
     * Holds a String naming the open panel. The chain compares it with "pair", "privacy" and
     * "help" and calls length() on it for the tab 2 and tab 3 checks, so it must not be null
     * whenever tabState is 2 or 3 and the chain reaches those checks.
     */
    public final MutableState openPanelState;
    /**
     * An opaque object handed unchanged to every LockAction and to SubmitCodeAction. This method
     * never reads it.
     */
    public final Object lock;
    /**
     * Text of the access-code field. FieldValueChange writes each edit back here, and
     * SubmitCodeAction and every LockAction receive it too.
     */
    public final MutableState codeState;
    /**
     * Text of the duress-code field, which is drawn only while no workspace exists.
     */
    public final MutableState duressCodeState;
    /**
     * Text of the confirmation field, which is drawn only while no workspace exists.
     */
    public final MutableState confirmCodeState;
    /**
     * Holds a String or null. A non-null value is drawn as a line of text under the language row
     * on every screen, locked or not.
     */
    public final MutableState errorMessageState;
    /**
     * Only forwarded to ContactListContent. This method never launches it.
     */
    public final ActivityResultLauncher microphoneLauncher;
    /**
     * Launched only through EnableNotificationsAction on the settings tab.
     */
    public final ActivityResultLauncher notificationLauncher;
    /**
     * Must hold a Number, because it is unboxed with intValue() for ContactRow and
     * BridgeSettingsScreen. Many remembered ToggleStateAction handlers and most click actions
     * receive it.
     */
    public final MutableState refreshCountState;
    /**
     * Only forwarded to ContactListContent.
     */
    public final MutableState pendingCallState;
    /**
     * Only forwarded to ContactListContent.
     */
    public final MutableState pendingCallPersonaState;
    /**
     * Toggled by the back handler of the contact-row branch and passed to every LockAction and to
     * the list.
     */
    public final MutableState selectedContactState;
    /**
     * Holds the current AppLanguage. Each language chip is selected by comparing it with its
     * option, and every translate call reads it.
     */
    public final MutableState language;
    /**
     * Must hold a Number. The chain treats 2 and 3 as special only while the panel string is
     * empty. A value of 0 gives the conversations title, and any other value gives the contacts
     * title.
     */
    public final MutableState tabState;
    /**
     * A Boolean. While it is true the submit button is disabled, and it is also passed to the
     * button label.
     */
    public final MutableState loadingState;
    /**
     * Read through readFlag three times in the locked branch. It chooses the welcome texts versus
     * the create texts and whether the two extra code fields appear.
     */
    public final MutableState hasWorkspaceState;
    /**
     * Must hold a non-null Boolean, because it is unboxed twice per pass. The first read shows the
     * lock button and the second chooses the access-code screen.
     */
    public final MutableState unlockedState;
    /**
     * Handed unchanged to every LockAction and to SubmitCodeAction, so all of them share one
     * counter instance.
     */
    public final AtomicLong sessionGeneration;
    /**
     * May be null. It is final, so for this instance the contact-row branch is either always
     * eligible or never, and the earlier conditions in the chain decide whether it is reached.
     */
    public final ContactSummary summary;
    /**
     * Stores every argument in a final field and nothing more. The order of the assignments has no
     * effect, since no assignment reads another field.
     */
    public HomeScreenContent(ContextScope scope, Context context, Lifecycle lifecycle, ActivityResultLauncher notificationLauncher, ActivityResultLauncher microphoneLauncher, Object lock, List contacts, AtomicLong sessionGeneration, MutableState language, MutableState unlockedState, MutableState selectedContactState, MutableState openPanelState, MutableState codeState, MutableState duressCodeState, MutableState confirmCodeState, MutableState errorMessageState, MutableState refreshCountState, MutableState hasWorkspaceState, MutableState loadingState, MutableState tabState, MutableState pendingCallState, MutableState pendingCallPersonaState, ActiveCallSession activeCall, Persona persona, ContactSummary summary, SafetyCore core, boolean restricted) {
        // The arity of 3 matches the three arguments that invoke takes: the padding, the composer
        // and the change mask.
        super(3);
        this.activeCall = activeCall;
        this.restricted = restricted;
        this.core = core;
        this.summary = summary;
        this.persona = persona;
        this.language = language;
        this.context = context;
        this.unlockedState = unlockedState;
        this.sessionGeneration = sessionGeneration;
        this.lock = lock;
        this.selectedContactState = selectedContactState;
        this.openPanelState = openPanelState;
        this.codeState = codeState;
        this.duressCodeState = duressCodeState;
        this.confirmCodeState = confirmCodeState;
        this.errorMessageState = errorMessageState;
        this.refreshCountState = refreshCountState;
        this.hasWorkspaceState = hasWorkspaceState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.tabState = tabState;
        this.notificationLauncher = notificationLauncher;
        this.contacts = contacts;
        this.microphoneLauncher = microphoneLauncher;
        this.pendingCallState = pendingCallState;
        this.pendingCallPersonaState = pendingCallPersonaState;
    }
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number. Anything else throws ClassCastException before any group is
        // opened.
        int changed = ((Number) changedArg).intValue();
        // A null padding throws here, before the composer has been touched, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // 14 is 2 | 4 | 8. Bit 4 or bit 2 is set from composer.changed(padding) only when all three
        // bits are clear, so a value already present in changed is kept.
        if((changed & 14) == 0) {
            changed |= (composer.changed(padding) ? 4 : 2);
        }
        // The mask 91 is 64 | 16 | 8 | 2 | 1, and 18 is 16 | 2. For example, a changed value of 0
        // whose padding check sets bit 2 gives 2 & 91 = 2, which is not 18, so the body is drawn.
        // Only a mask with bits 16 and 2 set and bits 64, 8 and 1 clear can skip, and only while
        // getSkipping() is true.
        if((changed & 91) == 18 && composer.getSkipping()) {
            // Skipping jumps past the rest of this group, so no state holder is read on this pass
            // and the output from the last pass stays in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The plain modifier, reused as the base for the title weight and for the 48-high chips
        // and lock button.
        Modifier.Companion baseModifier = Modifier.Companion;
        // The root column fills the whole space and is inset by the padding supplied by the
        // caller.
        Modifier rootModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, padding);
        // This group, the group at 132, the node at 142 and the group at 155 are closed in reverse
        // order by the four calls at the end of invoke.
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical topArrangement = Arrangement.Top;
        Alignment.Horizontal startAlignment = Alignment.Companion.Start;
        // The same top arrangement and start alignment are reused for the title column below.
        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int rootHash = composer.compoundKeyHash;
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 rootFactory = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl rootContent = LayoutKt.materializerOf(rootModifier);
        // The node-emitting steps that follow need a composer whose applier is an Applier. Each
        // nested layout below repeats this check.
        if(!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first pass a new layout node is created from the factory. On later passes the
        // existing node is reused, and only the setters below update it.
        if(composer.inserting) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and the composition locals are pushed into the node on every pass.
        Updater.set(rootPolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(rootLocals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        Function2 rootSetHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when the node is new or when the remembered value differs
        // from the current hash, which avoids a redundant update on unchanged passes.
        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
            ComposeOutlines.updateAndApply(rootHash, composer, rootHash, rootSetHash);
        }
        // Applies the root modifier to the node before its children are emitted.
        rootContent.invoke(SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Header row: logo, app name and tagline
        Modifier fillWidth = SizeKt.fillMaxWidth();
        // Values in dp: 20 is used for horizontal insets, and 16 serves both as the header's
        // vertical inset and as the column spacing further down.
        float horizontalPadding = 20;
        float spacing = 16;
        // The header spans the full width, with 20 horizontally and 16 vertically.
        Modifier headerModifier = PaddingKt.padding(fillWidth, horizontalPadding, spacing);
        Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
        // The row group, its inner group, its node and the content group opened at 185 are closed
        // at 229 to 232, after the title column's own four closings at 225 to 228.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
        Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
        ComposableLambdaImpl headerContent = LayoutKt.materializerOf(headerModifier);
        if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if(composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        Updater.set(headerPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(headerLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 headerSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
            ComposeOutlines.updateAndApply(headerHash, composer, headerHash, headerSetHash);
        }
        // Applies the header modifier and then opens the content group with the same key used by
        // the root at 155. The title column does the same at 216.
        ComposeOutlines.invokeThenStartGroup(0, headerContent, SkippableUpdater.box(composer), composer, 2058660585);
        RowScope rowScope = RowScope.INSTANCE;
        Painter logo = PairingComposables.Logo(composer);
        // 48 is the logo size, and it is also reused as the height of the language chips and the
        // lock button.
        float iconSize = 48;
        Modifier iconModifier = SizeKt.size(iconSize);
        float smallSpacing = 8;
        // The logo has no content description, and smallSpacing is passed as its third padding
        // value.
        ImageKt.Image(logo, null, PaddingKt.padding$default(iconModifier, 0.0F, 0.0F, smallSpacing, 11), null, null, 0.0F, null, composer, 440, 120);
        // Giving the title column weight lets it take whatever width the logo leaves over in the
        // row.
        Modifier titleColumnModifier = RowScope.weight(rowScope, baseModifier);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int titleHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
        Function0 titleFactory = ComposeUiNode.Companion.getConstructor();
        ComposableLambdaImpl titleContent = LayoutKt.materializerOf(titleColumnModifier);
        if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if(composer.getInserting()) {
            composer.createNode(titleFactory);
        } else {
            composer.useNode();
        }
        Updater.set(titlePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(titleLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 titleSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
            ComposeOutlines.updateAndApply(titleHash, composer, titleHash, titleSetHash);
        }
        ComposeOutlines.invokeThenStartGroup(0, titleContent, SkippableUpdater.box(composer), composer, 2058660585);
        // The title is a fixed bold string at 24 sp, so it does not change with the chosen
        // language.
        TextKt.Text("PhantomLink", null, BridgeScreensKt.textColor, TextUnitKt.getSp(24), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        // Every translate call below reads this same holder and takes its text in English,
        // Spanish, French order.
        MutableState language2 = this.language;
        // The tagline is picked from three fixed strings according to the current language, and it
        // is drawn at 14 sp in the secondary color.
        String tagline = BridgeScreensKt.translate(language2, "Private conversations. Your control.", "Conversaciones privadas. T\u00fa decides.", "Conversations priv\u00e9es. Vous d\u00e9cidez.");
        long secondaryColor = BridgeScreensKt.secondaryTextColor;
        long taglineSize = TextUnitKt.getSp(14);
        TextKt.Text(tagline, null, secondaryColor, taglineSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        // The first four calls close the title column and the next four close the header row, each
        // group in the reverse order of its opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Language selector row
        Modifier languageRowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(), spacing, 0.0F, 2);
        Arrangement.SpacedAligned languageArrangement = Arrangement.spacedBy(smallSpacing);
        composer.startReplaceableGroup(693286680);
        // Children are aligned to the top of the row, unlike the header row, which centers them
        // vertically.
        MeasurePolicy languagePolicy = RowKt.rowMeasurePolicy(languageArrangement, Alignment.Companion.Top, composer);
        composer.startReplaceableGroup(-1323940314);
        int languageHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
        CompositionLocalMap languageLocals = composer.getCurrentCompositionLocalMap();
        Function0 languageFactory = ComposeUiNode.Companion.getConstructor();
        ComposableLambdaImpl languageContent = LayoutKt.materializerOf(languageRowModifier);
        if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if(composer.getInserting()) {
            composer.createNode(languageFactory);
        } else {
            composer.useNode();
        }
        Updater.set(languagePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(languageLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 languageSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), languageHash)) {
            ComposeOutlines.updateAndApply(languageHash, composer, languageHash, languageSetHash);
        }
        ComposeOutlines.invokeThenStartGroup(0, languageContent, SkippableUpdater.box(composer), composer, 2058660585);
        // Wrapping the chip loop in its own group keeps its slots separate from the lock button's
        // group that follows.
        composer.startReplaceableGroup(-1186283521);
        Context context = this.context;
        // One FilterChip is drawn for each AppLanguage constant in declaration order, so adding a
        // constant adds a chip without further changes here. A chip shows as selected when its
        // constant equals the current value of language2.
        for(AppLanguage option : AppLanguage.values()) {
            // ScreenClickActions and LanguageChipLabel are built fresh on every pass. Each
            // receives its own option, so a click on the French chip, for example, carries the
            // French constant.
            ChipKt.FilterChip((AppLanguage) language2.getValue() == option, new ScreenClickActions(context, option, language2, 8), ComposableLambdaKt.composableLambda(composer, -1387170020, new LanguageChipLabel(11, option)), SizeKt.height(baseModifier, iconSize), false, null, null, null, null, null, null, null, composer, 3456, 0);
        }
        composer.endReplaceableGroup();
        // Because the button inside may or may not be emitted, it gets its own group, which keeps
        // the slots after it in line either way.
        composer.startReplaceableGroup(-1186273541);
        MutableState unlockedState = this.unlockedState;
        // The first of two reads of unlockedState in this pass. This read shows the button, and
        // the read at 297 chooses the content branch.
        boolean unlocked = (Boolean) unlockedState.getValue();
        AtomicLong sessionGeneration = this.sessionGeneration;
        Object lock = this.lock;
        MutableState selectedContactState = this.selectedContactState;
        MutableState openPanelState = this.openPanelState;
        MutableState codeState = this.codeState;
        MutableState duressCodeState = this.duressCodeState;
        MutableState confirmCodeState = this.confirmCodeState;
        MutableState errorMessageState = this.errorMessageState;
        MutableState refreshCountState = this.refreshCountState;
        // The header lock button is shown only while unlocked. It and the Lock now entry in
        // settings build LockAction from the same eleven values and differ only in the
        // trailing integer, so keep the two argument lists in step.
        if(unlocked) {
            // Drawn 48 high with a ChatTabLabel label. The trailing 1 is the only difference from
            // the LockAction at the end of the settings tab and the one given to PrivacyScreen,
            // which use 0 and 2.
            ButtonKt.TextButton(new LockAction(sessionGeneration, context, lock, unlockedState, selectedContactState, openPanelState, codeState, duressCodeState, confirmCodeState, errorMessageState, refreshCountState, 1), SizeKt.height(baseModifier, iconSize), false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -177920015, new ChatTabLabel(language2, 0)), composer, 805306416, 508);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Read on every pass regardless of lock state, so an error set while locked stays visible
        // after unlocking until something clears it.
        String errorMessage = (String) errorMessageState.getValue();
        composer.startReplaceableGroup(-837632320);
        // Only null hides the line. An empty string would still emit a Text with no visible
        // characters.
        if(errorMessage != null) {
            long errorColor = BridgeScreensKt.primaryColor;
            long errorSize = TextUnitKt.getSp(14);
            // The error is drawn full width with 16 of padding, in the primary color at 14 sp.
            TextKt.Text(errorMessage, PaddingKt.padding(SizeKt.fillMaxWidth(), spacing), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        }
        composer.endReplaceableGroup();
        // From here on, exactly one branch runs, and the order of the checks decides it. While
        // locked, the code screen is shown even if a call or panel is pending. While unlocked with
        // a call and not restricted, the call screen wins over any open panel.
        boolean unlockedNow = (Boolean) unlockedState.getValue();
        // Every remembered handler below compares the remembered slot with this sentinel by
        // identity to tell whether it has been stored yet.
        Object emptyValue = Composer.Companion.Empty;
        // Everything in this branch is drawn inside one scrolling column with a 24 inset and 16
        // between items.
        if(!unlockedNow) {
            // Access code screen shown while the workspace is locked
            composer.startReplaceableGroup(-837619379);
            Modifier authModifier = PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(), ScrollKt.rememberScrollState(composer)), 24);
            Arrangement.SpacedAligned authArrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy authPolicy = ColumnKt.columnMeasurePolicy(authArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int authHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap authLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 authFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl authContent = LayoutKt.materializerOf(authModifier);
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(authFactory);
            } else {
                composer.useNode();
            }
            Updater.set(authPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(authLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 authSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), authHash)) {
                ComposeOutlines.updateAndApply(authHash, composer, authHash, authSetHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, authContent, SkippableUpdater.box(composer), composer, 2058660585);
            MutableState hasWorkspaceState = this.hasWorkspaceState;
            String titleEn;
            String titleEs;
            String titleFr;
            // When readFlag is true the screen greets a returning user, otherwise it offers to
            // create a workspace. The hint at 348 uses the same test.
            if(BridgeScreensKt.readFlag(hasWorkspaceState)) {
                titleEn = "Welcome back";
                titleEs = "Bienvenido de nuevo";
                titleFr = "Heureux de vous retrouver";
            } else {
                titleEn = "Your private space";
                titleEs = "Tu espacio privado";
                titleFr = "Votre espace priv\u00e9";
            }
            String title = BridgeScreensKt.translate(language2, titleEn, titleEs, titleFr);
            long titleSize = TextUnitKt.getSp(30);
            TextKt.Text(title, null, BridgeScreensKt.textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String hintEn;
            String hintEs;
            String hintFr;
            if(BridgeScreensKt.readFlag(hasWorkspaceState)) {
                hintEn = "Enter your access code to open your workspace.";
                hintEs = "Introduce tu c\u00f3digo para abrir tu espacio.";
                hintFr = "Saisissez votre code pour ouvrir votre espace.";
            } else {
                hintEn = "Choose an access code of at least 6 characters. Keep it safe: we cannot recover it.";
                hintEs = "Elige un c\u00f3digo de al menos 6 caracteres. Gu\u00e1rdalo: no podemos recuperarlo.";
                hintFr = "Choisissez un code d\u2019au moins 6 caract\u00e8res. Conservez-le : nous ne pouvons pas le r\u00e9cup\u00e9rer.";
            }
            String hint = BridgeScreensKt.translate(language2, hintEn, hintEs, hintFr);
            long mutedColor = BridgeScreensKt.secondaryTextColor;
            TextKt.Text(hint, null, mutedColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // The field shows whatever codeState holds now, and edits reach it only through the
            // remembered FieldValueChange.
            String code = (String) codeState.getValue();
            // A new PasswordVisualTransformation is built on every pass, and it masks what the
            // user types in the field.
            PasswordVisualTransformation codeOptions = new PasswordVisualTransformation();
            Modifier codeModifier = SizeKt.fillMaxWidth();
            composer.startReplaceableGroup(-1186234077);
            // A handler is built only when composer.rememberedValue() returns emptyValue. Otherwise
            // the returned object is reused as is, so the handler keeps the state holders it
            // captured when first built. Every remembered handler in this method follows the same
            // rule.
            Object codeChange = composer.rememberedValue();
            if(codeChange == emptyValue) {
                // The same FieldValueChange class serves all three code fields. Only the holder
                // and the trailing integer differ: 2, 3 and 4.
                codeChange = new FieldValueChange(codeState, 2);
                composer.updateRememberedValue(codeChange);
            }
            Function1 onCodeChange = (Function1) codeChange;
            composer.endReplaceableGroup();
            // The label is rebuilt each pass with index 0. The duress and confirm fields use
            // indexes 1 and 2.
            ComposableLambdaImpl codeLabel = ComposableLambdaKt.composableLambda(composer, 1582066749, new FieldLabel(language2, 0));
            OutlinedTextFieldKt.OutlinedTextField(code, onCodeChange, codeModifier, false, false, null, codeLabel, null, null, null, null, null, null, false, codeOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            composer.startReplaceableGroup(-1186226113);
            // Read a third time. A workspace that already exists shows only the single code field,
            // while creation adds the duress field, the confirm field and the explanatory note.
            if(!BridgeScreensKt.readFlag(hasWorkspaceState)) {
                // Extra fields when creating a new workspace
                String duressCode = (String) duressCodeState.getValue();
                PasswordVisualTransformation duressOptions = new PasswordVisualTransformation();
                Modifier duressModifier = SizeKt.fillMaxWidth();
                composer.startReplaceableGroup(-1186224825);
                Object duressChange = composer.rememberedValue();
                if(duressChange == emptyValue) {
                    duressChange = new FieldValueChange(duressCodeState, 3);
                    composer.updateRememberedValue(duressChange);
                }
                Function1 onDuressChange = (Function1) duressChange;
                composer.endReplaceableGroup();
                OutlinedTextFieldKt.OutlinedTextField(duressCode, onDuressChange, duressModifier, false, false, null, ComposableLambdaKt.composableLambda(composer, 1763604248, new FieldLabel(language2, 1)), null, null, null, null, null, null, false, duressOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                String confirmCode = (String) confirmCodeState.getValue();
                PasswordVisualTransformation confirmOptions = new PasswordVisualTransformation();
                Modifier confirmModifier = SizeKt.fillMaxWidth();
                composer.startReplaceableGroup(-1186216506);
                Object confirmChange = composer.rememberedValue();
                if(confirmChange == emptyValue) {
                    confirmChange = new FieldValueChange(confirmCodeState, 4);
                    composer.updateRememberedValue(confirmChange);
                }
                Function1 onConfirmChange = (Function1) confirmChange;
                composer.endReplaceableGroup();
                OutlinedTextFieldKt.OutlinedTextField(confirmCode, onConfirmChange, confirmModifier, false, false, null, ComposableLambdaKt.composableLambda(composer, -629487857, new FieldLabel(language2, 2)), null, null, null, null, null, null, false, confirmOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                // The note states that a different duress code opens an empty workspace and leaves
                // the protected one in place.
                TextKt.Text(BridgeScreensKt.translate(language2, "A different duress code opens an empty workspace. It does not erase the protected workspace.", "Un c\u00f3digo de coacci\u00f3n diferente abre un espacio vac\u00edo. No borra el espacio protegido.", "Un autre code de contrainte ouvre un espace vide. Il n\u2019efface pas l\u2019espace prot\u00e9g\u00e9."), null, mutedColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.endReplaceableGroup();
            MutableState loadingState = this.loadingState;
            // The button is enabled only while loadingState is false, so a submit that is in
            // progress cannot be started a second time from this button.
            boolean enabled = !(Boolean) loadingState.getValue();
            // The submit button spans the full width and is 52 high.
            Modifier submitModifier = SizeKt.height(SizeKt.fillMaxWidth(), 52);
            Lifecycle lifecycle = this.lifecycle;
            // The field is only ever set from the ContextScope the constructor receives, so this
            // cast holds.
            ContextScope scope = (ContextScope) this.scope;
            // Unlike the field handlers, SubmitCodeAction is not remembered but built anew each
            // pass from fourteen values. SubmitButtonLabel reads loadingState, language2 and
            // hasWorkspaceState for its text.
            ButtonKt.Button(new SubmitCodeAction(sessionGeneration, scope, codeState, duressCodeState, confirmCodeState, hasWorkspaceState, language2, errorMessageState, loadingState, context, lifecycle, lock, unlockedState, refreshCountState), submitModifier, enabled, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -656645357, new SubmitButtonLabel(loadingState, language2, hasWorkspaceState)), composer, 805306416, 504);
            // Closes the scrolling column's four openings, then this branch's group started at
            // 301.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else if(activeCall != null && !restricted) {
            composer.startReplaceableGroup(-837373157);
            composer.startReplaceableGroup(-837372549);
            Object rememberedTranslator = composer.rememberedValue();
            if(rememberedTranslator == emptyValue) {
                // Translator takes a different trailing integer in each branch (3 here, 4 for
                // pairing, 0 for privacy, 1 for the contact row, 2 for bridge settings), and each
                // instance is remembered within its own group.
                rememberedTranslator = new Translator(language2, 3);
                composer.updateRememberedValue(rememberedTranslator);
            }
            FunctionReferenceImpl translatorFunction = (FunctionReferenceImpl) rememberedTranslator;
            composer.endReplaceableGroup();
            Function3 translator = (Function3) translatorFunction;
            composer.startReplaceableGroup(-837372382);
            Object rememberedAction = composer.rememberedValue();
            if(rememberedAction == emptyValue) {
                // The remembered action passed to CallScreen toggles refreshCountState with index
                // 15.
                rememberedAction = new ToggleStateAction(refreshCountState, 15);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onCallAction = (Function0) rememberedAction;
            composer.endReplaceableGroup();
            BridgeScreensKt.CallScreen(activeCall, translator, onCallAction, composer, 432);
            composer.endReplaceableGroup();
        } else if(Intrinsics.areEqual((String) openPanelState.getValue(), "pair") && !restricted) {
            composer.startReplaceableGroup(-837368790);
            // The card is requested with the current time in milliseconds, and it is requested
            // again on every pass that reaches this branch.
            String contactCard = core.myContactCard(System.currentTimeMillis());
            composer.startReplaceableGroup(-837368581);
            Object rememberedTranslator = composer.rememberedValue();
            if(rememberedTranslator == emptyValue) {
                rememberedTranslator = new Translator(language2, 4);
                composer.updateRememberedValue(rememberedTranslator);
            }
            FunctionReferenceImpl translatorFunction = (FunctionReferenceImpl) rememberedTranslator;
            composer.endReplaceableGroup();
            Function3 translator = (Function3) translatorFunction;
            composer.startReplaceableGroup(-837368122);
            Object rememberedBack = composer.rememberedValue();
            if(rememberedBack == emptyValue) {
                // The back handler is remembered and acts on openPanelState with index 16.
                rememberedBack = new ToggleStateAction(openPanelState, 16);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceableGroup();
            // The invite action is built fresh each pass and can write to openPanelState,
            // refreshCountState and errorMessageState.
            BridgeScreensKt.PairingScreen(contactCard, translator, onBack, new ContactInviteAction(core, context, persona, language2, openPanelState, refreshCountState, errorMessageState), composer, 432);
            composer.endReplaceableGroup();
        } else if(Intrinsics.areEqual((String) openPanelState.getValue(), "privacy")) {
            composer.startReplaceableGroup(-837315197);
            composer.startReplaceableGroup(-837314725);
            Object rememberedTranslator = composer.rememberedValue();
            if(rememberedTranslator == emptyValue) {
                rememberedTranslator = new Translator(language2, 0);
                composer.updateRememberedValue(rememberedTranslator);
            }
            FunctionReferenceImpl translatorFunction = (FunctionReferenceImpl) rememberedTranslator;
            composer.endReplaceableGroup();
            Function3 translator = (Function3) translatorFunction;
            composer.startReplaceableGroup(-837313950);
            Object rememberedBack = composer.rememberedValue();
            if(rememberedBack == emptyValue) {
                rememberedBack = new ToggleStateAction(refreshCountState, 8);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceableGroup();
            // This LockAction carries the trailing 2 and the same other eleven values as the two
            // other LockActions.
            BridgeScreensKt.PrivacyScreen(translator, restricted, onBack, new LockAction(sessionGeneration, context, lock, unlockedState, selectedContactState, openPanelState, codeState, duressCodeState, confirmCodeState, errorMessageState, refreshCountState, 2), composer, 390);
            composer.endReplaceableGroup();
        } else if(this.summary != null) {
            composer.startReplaceableGroup(-837311493);
            // persona must not be null when this branch runs, because its personaId field is read
            // directly.
            String personaId = persona.personaId;
            // refreshCountState must hold a Number. It is read as an int here and again for the
            // status tab.
            int count = ((Number) refreshCountState.getValue()).intValue();
            composer.startReplaceableGroup(-837310277);
            Object rememberedTranslator = composer.rememberedValue();
            if(rememberedTranslator == emptyValue) {
                rememberedTranslator = new Translator(language2, 1);
                composer.updateRememberedValue(rememberedTranslator);
            }
            FunctionReferenceImpl translatorFunction = (FunctionReferenceImpl) rememberedTranslator;
            composer.endReplaceableGroup();
            Function3 translator = (Function3) translatorFunction;
            composer.startReplaceableGroup(-837309813);
            Object rememberedBack = composer.rememberedValue();
            if(rememberedBack == emptyValue) {
                // Back acts on selectedContactState (index 9), and the update action at 510 acts
                // on refreshCountState (index 10).
                rememberedBack = new ToggleStateAction(selectedContactState, 9);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-837308766);
            Object rememberedUpdate = composer.rememberedValue();
            if(rememberedUpdate == emptyValue) {
                rememberedUpdate = new ToggleStateAction(refreshCountState, 10);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Function0 onUpdate = (Function0) rememberedUpdate;
            composer.endReplaceableGroup();
            // ContactRow receives the summary, the persona id, the current refresh count and the
            // three handlers built above.
            BridgeScreensKt.ContactRow(summary, personaId, count, translator, onBack, onUpdate, composer, 224264);
            composer.endReplaceableGroup();
        } else if(((Number) tabState.getValue()).intValue() == 2 && ((String) openPanelState.getValue()).length() == 0) {
            composer.startReplaceableGroup(-837306702);
            composer.startReplaceableGroup(-837306213);
            Object rememberedTranslator = composer.rememberedValue();
            if(rememberedTranslator == emptyValue) {
                rememberedTranslator = new Translator(language2, 2);
                composer.updateRememberedValue(rememberedTranslator);
            }
            FunctionReferenceImpl translatorFunction = (FunctionReferenceImpl) rememberedTranslator;
            composer.endReplaceableGroup();
            Function3 translator = (Function3) translatorFunction;
            // The count is read again here, and the remembered update action (index 11) receives
            // the same holder.
            int count = ((Number) refreshCountState.getValue()).intValue();
            composer.startReplaceableGroup(-837305246);
            Object rememberedUpdate = composer.rememberedValue();
            if(rememberedUpdate == emptyValue) {
                rememberedUpdate = new ToggleStateAction(refreshCountState, 11);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Function0 onUpdate = (Function0) rememberedUpdate;
            composer.endReplaceableGroup();
            // The settings screen gets the translator, the restriction flag, the count and the
            // update action.
            BridgeScreensKt.BridgeSettingsScreen(translator, restricted, count, onUpdate, composer, 3078);
            composer.endReplaceableGroup();
        } else if(((Number) tabState.getValue()).intValue() == 3 && ((String) openPanelState.getValue()).length() == 0) {
            // Settings tab
            composer.startReplaceableGroup(-837301313);
            Modifier settingsModifier = PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(), ScrollKt.rememberScrollState(composer)), horizontalPadding);
            Arrangement.SpacedAligned settingsArrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy settingsPolicy = ColumnKt.columnMeasurePolicy(settingsArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int settingsHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap settingsLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 settingsFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl settingsContent = LayoutKt.materializerOf(settingsModifier);
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(settingsFactory);
            } else {
                composer.useNode();
            }
            Updater.set(settingsPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(settingsLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 settingsSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), settingsHash)) {
                ComposeOutlines.updateAndApply(settingsHash, composer, settingsHash, settingsSetHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, settingsContent, SkippableUpdater.box(composer), composer, 2058660585);
            String heading = BridgeScreensKt.translate(language2, "Make it yours", "A tu manera", "\u00c0 votre fa\u00e7on");
            long headingSize = TextUnitKt.getSp(28);
            TextKt.Text(heading, null, BridgeScreensKt.textColor, headingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.startReplaceableGroup(-1185929670);
            // Restricted mode leaves out the notification chip entirely.
            if(!restricted) {
                // Throws if context is null, before the permission check runs.
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Offer the notification permission on Android 13+ when it is not granted yet
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && WorkManager.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    String notificationsLabel = BridgeScreensKt.translate(language2, "Enable notifications", "Activar notificaciones", "Activer les notifications");
                    ActivityResultLauncher notificationLauncher = this.notificationLauncher;
                    // Clicking the chip launches notificationLauncher through
                    // EnableNotificationsAction with index 11.
                    BridgeScreensKt.ChipButton(notificationsLabel, new EnableNotificationsAction(11, notificationLauncher), composer, 0);
                }
            }
            composer.endReplaceableGroup();
            String privacyLabel = BridgeScreensKt.translate(language2, "Privacy and workspaces", "Privacidad y espacios", "Confidentialit\u00e9 et espaces");
            composer.startReplaceableGroup(-1185916756);
            Object rememberedPrivacy = composer.rememberedValue();
            if(rememberedPrivacy == emptyValue) {
                // The remembered action toggles openPanelState with index 12, and the privacy chip
                // triggers it.
                rememberedPrivacy = new ToggleStateAction(openPanelState, 12);
                composer.updateRememberedValue(rememberedPrivacy);
            }
            Function0 openPrivacy = (Function0) rememberedPrivacy;
            composer.endReplaceableGroup();
            BridgeScreensKt.ChipButton(privacyLabel, openPrivacy, composer, 48);
            // ShareContactAction is built each pass and receives the restricted flag, so it can
            // act on restriction itself.
            BridgeScreensKt.ChipButton(BridgeScreensKt.translate(language2, "Share my invitation", "Compartir mi invitaci\u00f3n", "Partager mon invitation"), new ShareContactAction(restricted, core, context, language2), composer, 0);
            // The note tells the user that sharing opens the system chooser and sends only the
            // selected invitation.
            TextKt.Text(BridgeScreensKt.translate(language2, "Sharing opens your phone\u2019s chooser. Only the invitation you select leaves this app; your chat history is not attached.", "Compartir abre el selector del tel\u00e9fono. Solo sale la invitaci\u00f3n elegida; no se adjunta el historial.", "Le partage ouvre le s\u00e9lecteur du t\u00e9l\u00e9phone. Seule l\u2019invitation choisie est partag\u00e9e, jamais l\u2019historique."), null, BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String helpLabel = BridgeScreensKt.translate(language2, "Help and privacy", "Ayuda y privacidad", "Aide et confidentialit\u00e9");
            composer.startReplaceableGroup(-1185881783);
            Object rememberedHelp = composer.rememberedValue();
            if(rememberedHelp == emptyValue) {
                // The help chip's remembered action acts on openPanelState with index 13.
                rememberedHelp = new ToggleStateAction(openPanelState, 13);
                composer.updateRememberedValue(rememberedHelp);
            }
            Function0 openHelp = (Function0) rememberedHelp;
            composer.endReplaceableGroup();
            BridgeScreensKt.ChipButton(helpLabel, openHelp, composer, 48);
            // This LockAction carries the trailing 0.
            BridgeScreensKt.ChipButton(BridgeScreensKt.translate(language2, "Lock now", "Bloquear ahora", "Verrouiller maintenant"), new LockAction(sessionGeneration, context, lock, unlockedState, selectedContactState, openPanelState, codeState, duressCodeState, confirmCodeState, errorMessageState, refreshCountState, 0), composer, 0);
            // Closes the settings column's four openings, then this branch's group started at 541.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else if(Intrinsics.areEqual((String) openPanelState.getValue(), "help")) {
            composer.startReplaceableGroup(-837238662);
            Modifier helpModifier = PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(), ScrollKt.rememberScrollState(composer)), horizontalPadding);
            Arrangement.SpacedAligned helpArrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy helpPolicy = ColumnKt.columnMeasurePolicy(helpArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int helpHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap helpLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 helpFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl helpContent = LayoutKt.materializerOf(helpModifier);
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(helpFactory);
            } else {
                composer.useNode();
            }
            Updater.set(helpPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(helpLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 helpSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), helpHash)) {
                ComposeOutlines.updateAndApply(helpHash, composer, helpHash, helpSetHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, helpContent, SkippableUpdater.box(composer), composer, 2058660585);
            // The heading is drawn at 26 sp and passes 0L as its color, unlike the other texts,
            // which pass an explicit color constant.
            TextKt.Text(BridgeScreensKt.translate(language2, "Your conversations, protected", "Tus conversaciones, protegidas", "Vos conversations, prot\u00e9g\u00e9es"), null, 0L, TextUnitKt.getSp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // The body is a single paragraph chosen by the current language, drawn at 16 sp in the
            // main text color.
            String body = BridgeScreensKt.translate(language2, "Pair by scanning a trusted contact\u2019s invitation. Compare the verification fingerprint through a trusted channel. Delivery status shows whether a message is queued, sent or acknowledged. Use Privacy to create or open a private workspace. The app locks when you leave it. Keep your access codes safe; Lumenway cannot recover them. Deletion requests cannot prevent a recipient from keeping a separate copy.", "Vincula escaneando la invitaci\u00f3n de un contacto de confianza. Compara la huella por un canal de confianza. El estado indica si el mensaje est\u00e1 en cola, enviado o confirmado. Usa Privacidad para crear o abrir un espacio privado. La app se bloquea al salir. Guarda tus c\u00f3digos: Lumenway no puede recuperarlos. Borrar no impide que el destinatario conserve otra copia.", "Associez un contact de confiance en scannant son invitation. Comparez l\u2019empreinte via un canal fiable. Le statut indique si le message attend, est envoy\u00e9 ou confirm\u00e9. Utilisez Confidentialit\u00e9 pour cr\u00e9er ou ouvrir un espace priv\u00e9. L\u2019app se verrouille quand vous la quittez. Conservez vos codes : Lumenway ne peut pas les r\u00e9cup\u00e9rer. La suppression n\u2019emp\u00eache pas le destinataire de conserver une copie.");
            long bodySize = TextUnitKt.getSp(16);
            TextKt.Text(body, null, BridgeScreensKt.textColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String backLabel = BridgeScreensKt.translate(language2, "Back", "Volver", "Retour");
            composer.startReplaceableGroup(-1185824795);
            Object rememberedBack = composer.rememberedValue();
            if(rememberedBack == emptyValue) {
                // The back chip's remembered action acts on openPanelState with index 14.
                rememberedBack = new ToggleStateAction(openPanelState, 14);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceableGroup();
            BridgeScreensKt.ChipButton(backLabel, onBack, composer, 48);
            // Closes the help column's four openings, then the branch group started at 612.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Conversations and contacts tabs
            composer.startReplaceableGroup(-837184683);
            // A full-height column padded 20 horizontally, with 12 between the title, the chip,
            // the note and the list.
            Modifier listModifier = PaddingKt.padding$default(SizeKt.fillMaxSize(), horizontalPadding, 0.0F, 2);
            Arrangement.SpacedAligned listArrangement = Arrangement.spacedBy(12);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(listArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int listHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 listFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl listContent = LayoutKt.materializerOf(listModifier);
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            Updater.set(listPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(listLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 listSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
                ComposeOutlines.updateAndApply(listHash, composer, listHash, listSetHash);
            }
            ComposeOutlines.invokeThenStartGroup(0, listContent, SkippableUpdater.box(composer), composer, 2058660585);
            String tabTitleEs;
            String tabTitleEn;
            // Only tab 0 gives the conversations title. Tab 1, and tabs 2 or 3 reached here with a
            // panel open, all give the contacts title.
            if(((Number) tabState.getValue()).intValue() == 0) {
                tabTitleEs = "Conversaciones";
                tabTitleEn = "Conversations";
            } else {
                tabTitleEs = "Contactos";
                tabTitleEn = "Contacts";
            }
            String tabTitle = BridgeScreensKt.translate(language2, tabTitleEn, tabTitleEs, tabTitleEn);
            long tabTitleSize = TextUnitKt.getSp(30);
            TextKt.Text(tabTitle, null, BridgeScreensKt.textColor, tabTitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.startReplaceableGroup(-1185812510);
            int tab = ((Number) tabState.getValue()).intValue();
            List contacts = this.contacts;
            // The add chip appears on tab 1 and on any tab while the contact list is empty. Tab 0
            // with contacts, for example, shows no chip.
            if(tab == 1 || contacts.isEmpty()) {
                String addLabel = BridgeScreensKt.translate(language2, "Add a contact", "A\u00f1adir contacto", "Ajouter un contact");
                composer.startReplaceableGroup(-1185809131);
                // Unlike the other remembered handlers, this one captures restricted, a plain
                // boolean copied into it. It is therefore also rebuilt when
                // composer.changed(restricted) returns true; otherwise it would keep the value seen
                // when first built.
                boolean flagChanged = composer.changed(restricted);
                Object rememberedAdd = composer.rememberedValue();
                if(flagChanged || rememberedAdd == emptyValue) {
                    // The add action gets the current restricted value, the panel holder and index
                    // 3.
                    rememberedAdd = new AddContactAction(restricted, openPanelState, 3);
                    composer.updateRememberedValue(rememberedAdd);
                }
                Function0 onAdd = (Function0) rememberedAdd;
                composer.endReplaceableGroup();
                BridgeScreensKt.ChipButton(addLabel, onAdd, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1185807131);
            // An empty list also shows this starter text, on both list tabs.
            if(contacts.isEmpty()) {
                TextKt.Text(BridgeScreensKt.translate(language2, "Your space is ready. Add someone you trust to begin.", "Tu espacio est\u00e1 listo. A\u00f1ade a alguien de confianza para empezar.", "Votre espace est pr\u00eat. Ajoutez une personne de confiance pour commencer."), null, BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.endReplaceableGroup();
            // List items are spaced 10 apart.
            Arrangement.SpacedAligned itemArrangement = Arrangement.spacedBy(10);
            MutableState pendingCallPersonaState = this.pendingCallPersonaState;
            ActivityResultLauncher microphoneLauncher = this.microphoneLauncher;
            MutableState pendingCallState = this.pendingCallState;
            // ContactListContent is built each pass from twelve values and describes the lazy list
            // items. This is the only place the microphone launcher and the pending call holders
            // are used.
            LazyDslKt.LazyColumn(null, null, null, false, itemArrangement, null, null, false, new ContactListContent(contacts, selectedContactState, tabState, language2, restricted, context, persona, microphoneLauncher, unlockedState, pendingCallState, pendingCallPersonaState, refreshCountState), composer, 24576, 239);
            // Closes the list column's four openings, then the branch group started at 661.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes the root column in reverse order: the content group from 155, the node from 142,
        // then the groups from 132 and 128.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A composable body returns no value, so invoke always returns Unit, both here and on the
        // skip path.
        return Unit.INSTANCE;
    }
}
