/*
 * Jetpack Compose screens and helpers for a messaging space with personas. They cover an inbox
 * host, settings for bridged notifications, a call panel, a conversation view per contact,
 * in-person pairing and creation of a private workspace. BridgeInboxScreen owns the session state
 * (unlock flag, selection, panel, codes, error text, refresh counter) and passes it into the
 * CameraScreen content lambda; bumping refreshCount makes it re-read the active persona, the core
 * and the visible contacts. canMessage gates sendChat by repeating the unlock, decoy, persona and
 * revocation checks at send time. lockSession clears the same state, stores claimed capabilities
 * and releases the core under a shared monitor, then stops background sync if nothing is pending.
 * Each composable follows Compose's changed-flag protocol: three bits per parameter decide whether
 * its body may be skipped, and a stored restart block re-runs it with the same arguments.
 */
package app.access;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.*;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.work.WorkManager;
import com.ghostbeacon.app.BeaconSyncService;
import com.ghostbeacon.app.CyberExternalBridgeService;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.store.ContactStore;

import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

public abstract class BridgeScreensKt {
   /**
    * Packed color values shared by the screens below. BridgeInboxScreen feeds backgroundColor,
    * surfaceColor, primaryColor and textColor into its dark color scheme, and secondaryTextColor
    * styles the muted captions and empty-state texts on every page.
    */
   public static final long backgroundColor = ColorKt.Color(4278783254L);
   public static final long surfaceColor = ColorKt.Color(4279441707L);
   public static final long primaryColor = ColorKt.Color(4289170426L);
   public static final long textColor = ColorKt.Color(4294047225L);
   public static final long secondaryTextColor = ColorKt.Color(4287931320L);

   /**
    * Full-width chip that forwards to ActionButton with enabled fixed to true. changed carries
    * three bits per parameter, label in 0xe and onClick in 0x70. A slot of 2 or 16 means the
    * caller already knows the argument is unchanged, 4 or 32 means it changed, and 0 means this
    * method must compare it itself.
    */
   public static final void ChipButton(String label, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(1246635389);
      int dirty;
      // Only an unknown slot (0) is compared here. The result, 4 or 2, is ORed into dirty so that
      // the skip test and the re-packing below see a known state.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // onClick is compared by instance, so a new lambda object created on each caller run counts
      // as changed even if it does the same thing.
      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }
      // 0x5b masks both slots plus bit 1. The body is skipped only when the masked value is 18 (2
      // for label, 16 for onClick) and getSkipping() holds.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The flags are re-packed for ActionButton. label keeps its 0xe slot, onClick moves from
         // 0x70 to 0x380 by the shift of 3, and 0x30 marks the literal true in the enabled slot as
         // static. Example: dirty 18 (both unchanged) gives 0x80 | 0x2 | 0x30 = 0xb2.
         ActionButton(label, true, onClick, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
      }
      // endRestartGroup returns null when the body read nothing that can invalidate it; only a
      // non-null scope gets a block that re-invokes the call with the same arguments.
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ChipButtonRestart(changed, 5, label, onClick);
      }
   }

   /**
    * Material button of at least 52 dp height, full width, with 16 dp rounded corners and label as
    * its content; enabled is passed straight to Button. Slots: label 0xe, enabled 0x70, onClick
    * 0x380. Mask 0x2db keeps bit 0 and, per slot, the 'same' bit and the bit above the changed
    * bit. 146 = 2 + 16 + 128 means every slot reads as unchanged or static, so only then can the
    * body be skipped.
    */
   public static final void ActionButton(String label, boolean enabled, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-669380647);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         // enabled is compared by value through the Boolean overload, unlike onClick, which is
         // compared by identity below.
         dirty |= composer.changed(enabled) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }
      if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // heightIn with Float.NaN as the maximum sets only a 52 dp minimum, since NaN is
         // Compose's unspecified Dp. The flag word moves onClick from 0x380 to Button's first slot
         // (>> 6) and enabled from 0x70 to Button's third slot (<< 3); 0x30000030 marks the
         // modifier and the content lambda static. The defaults mask 496 sets bits 4 to 8, so
         // colors, elevation, border, padding and interaction source use Button's defaults while
         // the given shape is used.
         ButtonKt.Button(onClick,
               SizeKt.heightIn(SizeKt.FillWholeMaxWidth, 52, Float.NaN),
               enabled, RoundedCornerShapeKt.RoundedCornerShape(16), null, null, null, null, null,
               ComposableLambdaKt.composableLambda(composer, 281065639, new InsetsOrLabelContent(6, label)), composer,
               dirty >> 6 & 0xe | 0x30000030 | dirty << 3 & 0x380, 496);
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ActionButtonRestart(label, enabled, onClick, changed);
      }
   }

   // A contact may be messaged only while the family space is unlocked, the captured persona is
   // still the active one and the contact is visible in that persona.
   public static final boolean canMessage(Context context, String personaId, ContactSummary contact) {
      // unlocked here means only that the explicit lock flag is absent or false. A missing key
      // reads as false, so a device that never stored the flag counts as unlocked for this check.
      // Each call reopens the preferences and re-reads the persona and contacts, so the answer
      // reflects stored state at call time, not screen state.
      SharedPreferences preferences = EncryptedPreferences.open(context, "family_permissions_v1");
      boolean unlocked = !preferences.getBoolean("explicitly_locked", false);
      boolean restricted = PersonaManager.isDecoyMode(context);
      String activePersonaId = PersonaManager.activePersona(context).personaId;
      String contactId = contact.getId();
      // The same filter as the contacts list in BridgeInboxScreen, but applied with the personaId
      // argument rather than the active persona; the equality test at the end makes the two agree
      // whenever the result is true.
      List<ContactSummary> contacts = VaultStore.coreHolder.core(context).contacts();
      ArrayList<ContactSummary> visible = new ArrayList<>();
      // A candidate counts only if it is not revoked and belongs to personaId. An empty
      // contact list makes the result false.
      for (ContactSummary candidate : contacts) {
         if (!ContactStore.getPolicy(context, candidate.getId()).revoked) {
            if (PersonaManager.isContactInPersona(context, candidate.getId(), personaId)) {
               visible.add(candidate);
            }
         }
      }
      // collectionSizeOrDefault presizes the id list to visible's size, because visible is a
      // Collection. The ids then go into a set for the membership test.
      ArrayList<String> visibleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
      for (ContactSummary item : visible) {
         visibleIds.add(item.getId());
      }
      Set visibleIdSet = CollectionsKt.toSet(visibleIds);
      // All four conditions must hold; duplicate ids in the core list do not change the answer,
      // because only set membership is tested. Example: unlocked, not decoy, 'primary' active and
      // passed, contact visible → true; the same call after the active persona changes to another
      // id → false.
      return unlocked && !restricted && activePersonaId.equals(personaId) && visibleIdSet.contains(contactId);
   }

   /**
    * Queues one chat message to a single contact and hands it to ChatService. When canMessage
    * fails, nothing is stored, no callback runs and the method returns without any signal to the
    * caller. kind, text and mediaPayload are stored on the message and repeated in the JSON
    * payload under 'kind', 'text' and 'media'.
    */
   public static final void sendChat(Context context, ContactSummary contact, Function0 onStateChanged, String personaId,
         String kind, String text, String mediaPayload) throws JSONException {
      if (canMessage(context, personaId, contact)) {
         String contactId = contact.getId();
         // sentAt is read once, so the stored message and the payload carry the same timestamp.
         long sentAt = System.currentTimeMillis();
         // The id is the first 12 characters of a random UUID string, including its first hyphen.
         // Example: '123e4567-e89b-12d3-a456-426614174000' gives '123e4567-e89b'. The same id goes
         // into storage, the payload and the onSent callback.
         String messageId = StringsKt.take(UUID.randomUUID().toString(), 12);
         String senderName = EncryptedPreferences.open(context, "family_permissions_v1").getString("my_display_name", "");
         // A null name, or one failing the StringsKt.isBlank check, is replaced by "Family Member".
         if (senderName == null || StringsKt.isBlank(senderName)) {
            senderName = "Family Member";
         }
         // The message is saved as QUEUED and onStateChanged fires before ChatService.sendSignal,
         // so it is listed even if sending never completes. onSent is built with the contact and
         // message ids.
         SendState state = SendState.QUEUED;
         ChatService.INSTANCE.saveMessage(context,
               new ChatMessage(messageId, contactId, senderName, true, kind, text, mediaPayload, sentAt, state, ""));
         onStateChanged.invoke();
         // The payload is typed 'CHAT' and repeats id, kind, text, media and sentAt, so the stored
         // message and the payload share the same id and timestamp.
         JSONObject payload = new JSONObject();
         payload.put("type", "CHAT");
         payload.put("id", messageId);
         payload.put("kind", kind);
         payload.put("text", text);
         payload.put("media", mediaPayload);
         payload.put("sentAt", sentAt);
         List recipients = CollectionsKt.listOf(contactId);
         // onSent is built with the literal 3 and receives context, the contact id, the message id
         // and onStateChanged, so it can refer to the stored message by id once sendSignal reports
         // back.
         ConversationCallbacks onSent = new ConversationCallbacks(context, contactId, messageId, onStateChanged, 3);
         ChatService.sendSignal(context, recipients, payload, SessionPredicate.ALWAYS, onSent);
      }
   }

   /**
    * Releases the current MediaPlayer and closes the clip being played, then clears both states.
    * Either state may already be null, so a second call in a row finds both null and does nothing.
    * Writing null over null triggers no recomposition, because these states use structural
    * equality.
    */
   public static final void stopPlayback(MutableState player, MutableState playingClip) {
      MediaPlayer currentPlayer = (MediaPlayer) player.getValue();
      if (currentPlayer != null) {
         currentPlayer.release();
      }
      player.setValue(null);
      PrivateAudioStream currentClip = (PrivateAudioStream) playingClip.getValue();
      if (currentClip != null) {
         currentClip.close();
      }
      playingClip.setValue(null);
   }

   /**
    * Host screen that owns the session state for its inner views and wires up locking, permissions
    * and back navigation.
    */
   public static final void BridgeInboxScreen(int changed, Composer composer) {
      composer.startRestartGroup(-134370589);
      // The screen has no parameters, so it is skipped only when changed is 0 and the composer
      // allows skipping.
      if (changed != 0 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         composer.startReplaceableGroup(1342994586);
         Object personaValue = composer.rememberedValue();
         Object empty = Composer.Companion.Empty;
         Object policy = SnapshotStateKt.structuralEqualityPolicy();
         // Each remembered value follows the same rule. The slot yields Composer.Companion.Empty
         // only on first composition, so the initial value (here the resolved language) is
         // computed once. Later recompositions reuse the stored state, even if the underlying
         // setting changes elsewhere.
         if (personaValue == empty) {
            personaValue = SnapshotStateKt.mutableStateOf(PersonaManager.INSTANCE.resolveLanguage(context), policy);
            composer.updateRememberedValue(personaValue);
         }
         MutableState language = (MutableState) personaValue;
         // The result of endThenRemembered is treated exactly like rememberedValue(): Empty means
         // the slot is new, and anything else is the value stored there before.
         Object unlockedValue = ComposeOutlines.endThenRemembered(composer, false, 1342999645);
         if (unlockedValue == empty) {
            unlockedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(unlockedValue);
         }
         MutableState unlocked = (MutableState) unlockedValue;
         Object vaultValue = ComposeOutlines.endThenRemembered(composer, false, 1343001337);
         if (vaultValue == empty) {
            // hasWorkspace starts from VaultStore.hasVaultSetup and is not re-read on later
            // recompositions, because this slot has no key.
            vaultValue = SnapshotStateKt.mutableStateOf(VaultStore.hasVaultSetup(context), policy);
            composer.updateRememberedValue(vaultValue);
         }
         MutableState hasWorkspace = (MutableState) vaultValue;
         Object refreshValue = ComposeOutlines.endThenRemembered(composer, false, 1343003833);
         if (refreshValue == empty) {
            // refreshCount starts at 0. lockSession and startCall add 1 to it, and every
            // remembered read below that takes it as a key runs again on the next composition.
            refreshValue = SnapshotStateKt.mutableStateOf(0, policy);
            composer.updateRememberedValue(refreshValue);
         }
         MutableState refreshCount = (MutableState) refreshValue;
         Object tabValue = ComposeOutlines.endThenRemembered(composer, false, 1343005305);
         if (tabValue == empty) {
            tabValue = SnapshotStateKt.mutableStateOf(0, policy);
            composer.updateRememberedValue(tabValue);
         }
         MutableState tab = (MutableState) tabValue;
         Object panelValue = ComposeOutlines.endThenRemembered(composer, false, 1343006842);
         if (panelValue == empty) {
            panelValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(panelValue);
         }
         MutableState openPanel = (MutableState) panelValue;
         Object selectedValue = ComposeOutlines.endThenRemembered(composer, false, 1343008517);
         if (selectedValue == empty) {
            selectedValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedContactId = (MutableState) selectedValue;
         Object pendingCallValue = ComposeOutlines.endThenRemembered(composer, false, 1343010469);
         if (pendingCallValue == empty) {
            pendingCallValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(pendingCallValue);
         }
         MutableState errorMessage = (MutableState) pendingCallValue;
         Object menuValue = ComposeOutlines.endThenRemembered(composer, false, 1343012349);
         if (menuValue == empty) {
            menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(menuValue);
         }
         MutableState loading = (MutableState) menuValue;
         Object codeValue = ComposeOutlines.endThenRemembered(composer, false, 1343013946);
         if (codeValue == empty) {
            codeValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(codeValue);
         }
         MutableState code = (MutableState) codeValue;
         Object pinValue = ComposeOutlines.endThenRemembered(composer, false, 1343015578);
         if (pinValue == empty) {
            pinValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(pinValue);
         }
         MutableState duressCode = (MutableState) pinValue;
         Object noticeValue = ComposeOutlines.endThenRemembered(composer, false, 1343017178);
         if (noticeValue == empty) {
            noticeValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(noticeValue);
         }
         MutableState confirmCode = (MutableState) noticeValue;
         Object generationValue = ComposeOutlines.endThenRemembered(composer, false, 1343019121);
         if (generationValue == empty) {
            // A plain AtomicLong rather than snapshot state. Changing it recomposes nothing;
            // lockSession increments it, and the same instance goes to LockObserverEffect and
            // CameraScreen.
            generationValue = new AtomicLong(0L);
            composer.updateRememberedValue(generationValue);
         }
         AtomicLong sessionGeneration = (AtomicLong) generationValue;
         Object lock = ComposeOutlines.endThenRemembered(composer, false, 1343021549);
         if (lock == empty) {
            // A bare Object kept across recompositions as a monitor. lockSession synchronizes on
            // it around the capability claim and the core release, and the same instance goes to
            // LockObserverEffect and CameraScreen.
            lock = new Object();
            composer.updateRememberedValue(lock);
         }
         composer.end(false);
         composer.startReplaceableGroup(773894976);
         composer.startReplaceableGroup(-492369756);
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            // The coroutine scope is tied to this composition. The remembered holder, not the
            // scope, is stored in the slot, and as a remember observer it cancels the scope when
            // the screen leaves composition.
            ContextScope coroutineContext = EffectsKt.createCompositionCoroutineScope(composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineContext);
            composer.updateRememberedValue(scopeHolder);
            scopeValue = scopeHolder;
         }
         composer.end(false);
         CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).coroutineScope;
         composer.end(false);
         Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner)).getLifecycle();
         // After the lifecycle, the observer receives exactly lockSession's arguments in
         // lockSession's order. DisposableEffect is keyed on lifecycle only, so the observer is
         // set up once per lifecycle owner and disposed when the owner changes or the screen
         // leaves composition.
         LockObserverEffect lockObserver = new LockObserverEffect(lifecycle, sessionGeneration, context, lock, unlocked,
               selectedContactId, openPanel, code, duressCode, confirmCode, errorMessage, refreshCount);
         EffectsKt.DisposableEffect(lifecycle, lockObserver, composer);
         ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
         composer.startReplaceableGroup(1343072671);
         Object notificationCallbackValue = composer.rememberedValue();
         if (notificationCallbackValue == empty) {
            // The permission callback is remembered once with language and errorMessage. It never
            // needs rebuilding, because both are state objects whose identity stays fixed for the
            // life of the screen.
            notificationCallbackValue = new NotificationPermissionLambda(language, errorMessage, 0);
            composer.updateRememberedValue(notificationCallbackValue);
         }
         Function1 notificationCallback = (Function1) notificationCallbackValue;
         composer.end(false);
         // The notification launcher is handed to UnlockEffect and to the content lambda; nothing
         // in this method launches it.
         ActivityResultLauncher notificationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, notificationCallback, composer, 56);
         // LaunchedEffect is keyed on the unlocked boolean, so UnlockEffect is cancelled and
         // restarted each time the flag flips, in either direction. Changes to refreshCount alone
         // do not restart it.
         EffectsKt.LaunchedEffect(isEnabled(unlocked), composer, new UnlockEffect(context, notificationLauncher, unlocked, refreshCount, null));
         // restricted needs both conditions. While locked it is false even in decoy mode, and the
         // contacts list is then empty because of the unlocked check rather than this flag.
         boolean restricted = (Boolean) unlocked.getValue() && PersonaManager.isDecoyMode(context);
         int refresh = readInt(refreshCount);
         boolean unlockedNow = (Boolean) unlocked.getValue();
         composer.startReplaceableGroup(1343099039);
         // The bitwise | keeps both changed calls running. Each one compares and stores a value in
         // its own slot, so short-circuiting would leave a slot unvisited and shift every later
         // remembered value. The active persona is re-read when refreshCount or unlocked changes.
         boolean personaKeyChanged = composer.changed(refresh) | composer.changed(unlockedNow);
         Object activePersonaValue = composer.rememberedValue();
         if (personaKeyChanged || activePersonaValue == empty) {
            activePersonaValue = PersonaManager.activePersona(context);
            composer.updateRememberedValue(activePersonaValue);
         }
         Persona activePersona = (Persona) activePersonaValue;
         composer.end(false);
         int coreRefresh = ((Number) refreshCount.getValue()).intValue();
         boolean coreUnlocked = (Boolean) unlocked.getValue();
         composer.startReplaceableGroup(1343101711);
         boolean coreKeyChanged = composer.changed(coreRefresh) | composer.changed(coreUnlocked);
         Object coreValue = composer.rememberedValue();
         // The core is fetched again on the same keys as the persona. After a lock, which releases
         // the core and bumps refreshCount in lockSession, the next run obtains a fresh reference.
         if (coreKeyChanged || coreValue == empty) {
            coreValue = VaultStore.coreHolder.core(context);
            composer.updateRememberedValue(coreValue);
         }
         SafetyCore core = (SafetyCore) coreValue;
         composer.end(false);
         int contactsRefresh = ((Number) refreshCount.getValue()).intValue();
         boolean contactsUnlocked = (Boolean) unlocked.getValue();
         String activePersonaId = activePersona.personaId;
         composer.startReplaceableGroup(1343104252);
         // Four keys: refreshCount, unlocked, restricted and the active persona id. Example:
         // unlocking flips contactsUnlocked from false to true, so the slot is recomputed and the
         // filtered list replaces the EmptyList stored while locked.
         boolean contactsKeyChanged = composer.changed(contactsRefresh) | composer.changed(contactsUnlocked) | composer.changed(restricted)
               | composer.changed(activePersonaId);
         Object contactsValue = composer.rememberedValue();
         if (contactsKeyChanged || contactsValue == empty) {
            // While locked or in decoy mode the list is the shared EmptyList, so no contact is
            // shown and selected below stays null.
            if ((Boolean) unlocked.getValue() && !restricted) {
               ArrayList<ContactSummary> visible = new ArrayList<>();
               contactsValue = visible;
               // Same filter as canMessage: revoked contacts and those outside the active persona
               // are left out, and the rest keep the core's order.
               for (ContactSummary candidate : core.contacts()) {
                  if (!ContactStore.getPolicy(context, candidate.getId()).revoked) {
                     if (PersonaManager.isContactInPersona(context, candidate.getId(), activePersona.personaId)) {
                        visible.add(candidate);
                     }
                  }
               }
            } else {
               contactsValue = EmptyList.INSTANCE;
            }
            composer.updateRememberedValue(contactsValue);
         }
         List contacts = (List) contactsValue;
         composer.end(false);
         // selected is matched by id against the filtered list. A stored id that was revoked,
         // moved out of the persona or hidden by locking finds no match, so selected stays null
         // while selectedContactId still holds the id.
         ContactSummary selected = null;
         for (Object item : contacts) {
            if (Intrinsics.areEqual(((ContactSummary) item).getId(), (String) selectedContactId.getValue())) {
               selected = (ContactSummary) item;
               break;
            }
         }
         // SideEffect runs after every successful composition, so ContactSelector sees the latest
         // selected contact and unlocked state each time.
         EffectsKt.SideEffect(new ContactSelector(selected, unlocked, 0), composer);
         composer.startReplaceableGroup(1343118910);
         Object pendingActionValue = composer.rememberedValue();
         if (pendingActionValue == empty) {
            pendingActionValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(pendingActionValue);
         }
         // startCall fills pendingCall and pendingCallPersona when the microphone permission is
         // missing. The microphone launcher's CallPermissionHandler receives both, along with this
         // run's contacts list; the launcher keeps the latest callback, so each run's handler
         // replaces the previous one.
         MutableState pendingCall = (MutableState) pendingActionValue;
         Object pendingTextValue = ComposeOutlines.endThenRemembered(composer, false, 1343121786);
         if (pendingTextValue == empty) {
            pendingTextValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(pendingTextValue);
         }
         MutableState pendingCallPersona = (MutableState) pendingTextValue;
         composer.end(false);
         ActivityResultLauncher microphoneLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new CallPermissionHandler(context, contacts,
               pendingCall, pendingCallPersona, refreshCount, language, errorMessage), composer, 8);
         // currentCall is read from a plain field, not state, so a change there appears only when
         // something else recomposes this screen, such as a refreshCount bump.
         ActiveCallSession currentCall = ChatService.activeCall;
         // Back is intercepted while a contact is open, a panel name is set or a tab other than 0
         // is shown. Example: tab 2, no contact, empty panel → true. Tab 0, no contact, '' panel →
         // false, and system back behaves normally.
         boolean canGoBack = (String) selectedContactId.getValue() != null
               || ((String) openPanel.getValue()).length() > 0
               || ((Number) tab.getValue()).intValue() != 0;
         composer.startReplaceableGroup(1343164266);
         Object backValue = composer.rememberedValue();
         if (backValue == empty) {
            // The back action is built with the literal 7 and holds selectedContactId, openPanel
            // and tab. Remembering it once is enough, because those state objects never change
            // identity.
            backValue = new ScreenClickActions(selectedContactId, openPanel, tab, 7);
            composer.updateRememberedValue(backValue);
         }
         Function0 onBack = (Function0) backValue;
         composer.end(false);
         // The flag 48 places the static code 0b011 in the second slot, marking the remembered
         // onBack as static.
         BackHandlerKt.BackHandler(canGoBack, onBack, composer, 48);
         // All content renders inside a dark MaterialTheme built from this file's colors. 3072
         // places the static code in the fourth slot, the content lambda.
         MaterialThemeKt.MaterialTheme(ColorSchemeKt.darkColorScheme(primaryColor, backgroundColor, ColorKt.Color(4281212750L), textColor, primaryColor, 0L,
               ColorKt.Color(4281212750L), textColor, backgroundColor, textColor, surfaceColor, textColor, -123312), null, null,
               ComposableLambdaKt.composableLambda(composer, -1283644489,
                     new CameraScreen((ContextScope) scope, context, lifecycle, notificationLauncher, microphoneLauncher, lock, contacts,
                           sessionGeneration, unlocked, language, tab, selectedContactId, openPanel, code,
                           duressCode, confirmCode, errorMessage, refreshCount, hasWorkspace, loading, pendingCall,
                           pendingCallPersona, currentCall, activePersona, selected, core, restricted)),
               composer, 3072);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ScreenRestart(changed, 1);
      }
   }

   /**
    * Unboxes a state that holds an Integer. A null value fails with a NullPointerException and a
    * non-Number value with a ClassCastException.
    */
   public static final int readInt(MutableState state) {
      return ((Number) state.getValue()).intValue();
   }

   /**
    * Stores the boxed int. Under the structural-equality policy used for these states, writing the
    * same number again does not invalidate readers.
    */
   public static final void writeInt(MutableState state, int value) {
      state.setValue(value);
   }

   /**
    * Unboxes a Boolean state, used here for the unlocked flag; a null value throws
    * NullPointerException during unboxing.
    */
   public static final boolean isEnabled(MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Passes its arguments through unchanged, including the flags, so the caller's slot codes must
    * follow ChipButton's (label, onClick) order.
    */
   public static final void showChipButton(String label, Function0 onClick, Composer composer, int changed) {
      ChipButton(label, onClick, composer, changed);
   }

   /**
    * Settings page for bridged notifications. It shows whether notification-listener access is
    * granted, one card per BridgePlatform and up to 25 captured messages; hideBridges hides both
    * the cards and the messages. refreshKey's value is never read: only a change in its slot
    * matters, and it forces the access check, the message list and each enabled flag to be read
    * again.
    */
   public static final void BridgeSettingsScreen(Function3 translator, boolean hideBridges, int refreshKey,
         Function0 onChanged, Composer composer, int changed) {
      composer.startRestartGroup(582936635);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(translator) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(hideBridges) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(refreshKey) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onChanged) ? 2048 : 1024;
      }
      // Four slots, 0xe, 0x70, 0x380 and 0x1c00. 1170 = 2 + 16 + 128 + 1024 puts every slot at its
      // unchanged code, so the page is skipped only when none of the four arguments changed.
      if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         composer.startReplaceableGroup(-942666561);
         Object noticeValue = composer.rememberedValue();
         Object empty = Composer.Companion.Empty;
         if (noticeValue == empty) {
            // notice starts null. The clear-inbox action and each message card receive it, and any
            // text written into it appears after the platform cards.
            noticeValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(noticeValue);
         }
         MutableState notice = (MutableState) noticeValue;
         composer.end(false);
         composer.startReplaceableGroup(-942664516);
         // refreshBits keeps refreshKey's slot, and only the value 256 (changed) counts. A slot of
         // 128 (unchanged) or 0x180 (static) keeps the cached access result, so a caller passing
         // the same refreshKey gets no re-check.
         int refreshBits = dirty & 0x380;
         boolean refreshChanged = refreshBits == 256;
         Object accessValue = composer.rememberedValue();
         if (refreshChanged || accessValue == empty) {
            // Android keeps the enabled notification listeners in one setting string of flattened
            // component names. Access counts as granted when the string contains this app's
            // listener component or, more loosely, its package name; a null setting counts as no
            // access.
            String listeners = Settings.Secure.getString(context.getContentResolver(),
                  "enabled_notification_listeners");
            boolean accessGranted;
            if (listeners != null) {
               String component = new ComponentName(context, CyberExternalBridgeService.class).flattenToString();
               accessGranted = StringsKt.contains(listeners, component, false)
                     || StringsKt.contains(listeners, context.getPackageName(), false);
            } else {
               accessGranted = false;
            }
            accessValue = accessGranted;
            composer.updateRememberedValue(accessValue);
         }
         boolean notificationAccess = (Boolean) accessValue;
         composer.end(false);
         composer.startReplaceableGroup(-942661574);
         // Messages reload when hideBridges' slot reads 32 (changed) or refreshKey's reads 256.
         // Turning hideBridges off therefore loads the store, and turning it on stores the empty
         // list.
         boolean messagesKeyChanged = ((dirty & 0x70) == 32) | (refreshBits == 256);
         Object messagesValue = composer.rememberedValue();
         Iterable limited = EmptyList.INSTANCE;
         if (messagesKeyChanged || messagesValue == empty) {
            if (hideBridges) {
               messagesValue = limited;
            } else {
               Collection stored = BridgedMessageStore.loadMessages(context);
               List newestFirst;
               // Lists of size 0 or 1 are copied as they are, and longer ones are copied and
               // reversed, so the store's last message comes first. Example: stored [a, b, c]
               // gives [c, b, a].
               if (stored.size() <= 1) {
                  newestFirst = CollectionsKt.toList(stored);
               } else {
                  newestFirst = CollectionsKt.toMutableList(stored);
                  Collections.reverse(newestFirst);
               }
               messagesValue = newestFirst;
            }
            composer.updateRememberedValue(messagesValue);
         }
         List messages = (List) messagesValue;
         Object draftsValue = ComposeOutlines.endThenRemembered(composer, false, -942657659);
         if (draftsValue == empty) {
            // The drafts map is remembered without keys, so text typed for a thread survives
            // refreshKey changes and message reloads. Reads from the SnapshotStateMap recompose
            // the cards when a draft changes.
            draftsValue = new SnapshotStateMap();
            composer.updateRememberedValue(draftsValue);
         }
         SnapshotStateMap drafts = (SnapshotStateMap) draftsValue;
         composer.end(false);
         // The page is one vertically scrolling column with 20 dp padding and 14 dp between
         // children.
         Modifier modifier = PaddingKt.padding(
               ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer)), 20);
         Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(14);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.Start, composer);
         composer.startReplaceableGroup(-1323940314);
         int compoundKey = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeUiNode.Companion.Constructor;
         ComposableLambdaImpl content = LayoutKt.materializerOf(modifier);
         // invalidApplier throws; the throw null after it only stops the method should that call
         // ever return. A node is created only when inserting and reused otherwise. The measure
         // policy and locals are set on every run, and the compound key hash only when the node is
         // new or the stored hash differs.
         if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
         Updater.set(locals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setKey = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            ComposeOutlines.updateAndApply(compoundKey, composer, compoundKey, setKey);
         }
         ComposeOutlines.invokeThenStartGroup(0, content, new SkippableUpdater(composer), composer, 2058660585);
         // translator is called with English, Spanish and French texts in that order, and its
         // result is cast to String.
         String title = (String) translator.invoke("On-device bridges", "Puentes en dispositivo", "Ponts sur l\u2019appareil");
         // 3456 places the static code in the color and font size slots (0x180 and 0xc00), so Text
         // does not compare those two constants.
         TextKt.Text(title, null, textColor, TextUnitKt.getSp(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         String intro = (String) translator.invoke("Opt in per app below. Replies use Android\u2019s local notification action when available; opening an external app is not message delivery.",
               "Activa cada app abajo. Las respuestas usan la acci\u00f3n local de notificaci\u00f3n de Android si est\u00e1 disponible; abrir una app externa no garantiza el env\u00edo.",
               "Activez chaque app ci-dessous. Les r\u00e9ponses utilisent l\u2019action locale de notification Android si disponible ; ouvrir une app externe ne confirme pas l\u2019envoi.");
         TextKt.Text(intro, null, secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         composer.startReplaceableGroup(655421512);
         // The access chip shows only while the cached check reports no access. Once access is
         // granted, the chip goes away only after the next refreshKey change, because the result
         // is remembered.
         if (!notificationAccess) {
            ChipButton((String) translator.invoke("Enable Notification Access", "Activar acceso a notificaciones",
                  "Activer l\u2019acc\u00e8s aux notifications"), new ContextActions(context, 1), composer, 0);
         }
         composer.end(false);
         composer.startReplaceableGroup(655430684);
         if (!hideBridges) {
            // One card per BridgePlatform constant, in declaration order. Each iteration opens
            // groups with the same keys, so cached values are matched by position, and they are
            // also keyed on platform.
            for (BridgePlatform platform : BridgePlatform.values()) {
               composer.startReplaceableGroup(-650993596);
               // The enabled flag is reloaded when refreshKey changed or when the platform at this
               // position differs.
               boolean enabledKeyChanged = refreshBits == 256 | composer.changed(platform);
               Object enabledValue = composer.rememberedValue();
               if (enabledKeyChanged || enabledValue == empty) {
                  enabledValue = BridgedMessageStore.isBridgeEnabled(context, platform);
                  composer.updateRememberedValue(enabledValue);
               }
               boolean enabled = (Boolean) enabledValue;
               composer.end(false);
               composer.startReplaceableGroup(-650989957);
               boolean platformChanged = composer.changed(platform);
               Object installedValue = composer.rememberedValue();
               // The installed check is keyed on the platform only, so it is not repeated on
               // refreshKey changes. Each package name is tried with getPackageInfo; any Throwable
               // counts as not found, and the loop stops at the first hit. Example: names [p1, p2]
               // with only p2 present → p1 throws, p2 succeeds, installed is true. An empty name
               // list gives false.
               if (platformChanged || installedValue == empty) {
                  PackageManager packageManager = context.getPackageManager();
                  List<String> packageNames = platform.packageNames;
                  boolean installed = false;
                  for (String packageName : packageNames) {
                     boolean found;
                     try {
                        packageManager.getPackageInfo(packageName, 0);
                        found = true;
                     } catch (Throwable error) {
                        found = false;
                     }
                     if (found) {
                        installed = true;
                        break;
                     }
                  }
                  installedValue = installed;
                  composer.updateRememberedValue(installedValue);
               }
               boolean installed = (Boolean) installedValue;
               composer.end(false);
               RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
               ComposableLambdaImpl cardContent = ComposableLambdaKt.composableLambda(composer, 696691537,
                     new InstallStatusContent(enabled, platform, installed, translator, context, onChanged));
               // 12583302 places the static code in the modifier, color and content slots, while
               // shape is compared; the card body is InstallStatusContent with this platform's
               // enabled and installed values.
               SurfaceKt.Surface(SizeKt.FillWholeMaxWidth, shape, surfaceColor, 0L, 0.0F, cardContent, composer,
                     12583302, 120);
            }
         }
         composer.end(false);
         String message = (String) notice.getValue();
         composer.startReplaceableGroup(655472329);
         // notice is shown in primaryColor while set; nothing in this method resets it to null.
         if (message != null) {
            TextKt.Text(message, null, primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
         }
         composer.end(false);
         // With no messages only a placeholder line appears; otherwise a clear chip leads the
         // list.
         if (messages.isEmpty()) {
            composer.startReplaceableGroup(-1155103170);
            String emptyText = (String) translator.invoke("No bridged notifications captured.",
                  "No hay notificaciones capturadas.", "Aucune notification captur\u00e9e.");
            TextKt.Text(emptyText, null, secondaryTextColor, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(-1154765642);
            // The clear action is built with the literal 5 from context, onChanged and notice, and
            // is rebuilt on every run rather than remembered.
            ChipButton((String) translator.invoke("Clear bridged inbox", "Limpiar bandeja puente", "Effacer la bo\u00eete pont"),
                  new ScreenClickActions(context, onChanged, notice, 5), composer, 0);
            // At most the first 25 messages are shown.
            Iterable shown;
            // With more than 25 messages, the first 25 are copied one by one, stopping when the
            // count reaches 25. Since the list is newest first, these are the 25 newest. Otherwise
            // the whole list is copied with toList. Example: 30 messages → indices 0 to 24 are
            // shown.
            if (25 < messages.size()) {
               ArrayList firstMessages = new ArrayList<>(25);
               Iterator iterator = messages.iterator();
               int count = 0;
               while (iterator.hasNext()) {
                  firstMessages.add(iterator.next());
                  if (++count == 25) {
                     break;
                  }
               }
               int size = firstMessages.size();
               // The size branches only pick a list type: a single entry becomes an immutable
               // one-element list and zero keeps the EmptyList. Inside this branch the size is
               // always 25, so the ArrayList is used.
               if (size != 0) {
                  if (size != 1) {
                     limited = firstMessages;
                  } else {
                     limited = CollectionsKt.listOf(firstMessages.get(0));
                  }
               }
               shown = limited;
            } else {
               shown = CollectionsKt.toList(messages);
            }
            for (BridgedExternalMessage bridged : (Iterable<BridgedExternalMessage>) shown) {
               String threadKey = bridged.threadKey;
               long now = System.currentTimeMillis();
               // A reply is offered only while the thread has a handle whose expiresAtMs lies
               // after now. An expired handle is removed with remove(key, value), which removes it
               // only if it is still the mapped handle, so a newer handle for the same thread
               // stays. Example: expiresAtMs 1000 and now 1000 → expired, since the test is
               // strict.
               InlineReplyHandle replyWindow = BridgedMessageStore.activeThreadKeys.get(threadKey);
               boolean canReply;
               if (replyWindow != null) {
                  if (now < replyWindow.expiresAtMs) {
                     canReply = true;
                  } else {
                     BridgedMessageStore.activeThreadKeys.remove(threadKey, replyWindow);
                     canReply = false;
                  }
               } else {
                  canReply = false;
               }
               // A thread with no draft starts from an empty string; the card gets both the draft
               // text and the whole map.
               String draft = (String) drafts.get(bridged.threadKey);
               if (draft == null) {
                  draft = "";
               }
               RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
               ComposableLambdaImpl cardContent = ComposableLambdaKt.composableLambda(composer, -1871819580,
                     new BridgedMessageCard(bridged, draft, drafts, translator, canReply, context, onChanged, notice));
               SurfaceKt.Surface(SizeKt.FillWholeMaxWidth, shape, surfaceColor, 0L, 0.0F, cardContent, composer,
                     12583302, 120);
            }
            composer.end(false);
         }
         // Closes the groups and the node opened for the column. The number of ends must match the
         // starts above, or the composer's groups go out of balance.
         ComposeOutlines.endGroups(composer, false, true, false, false);
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new BridgeSettingsRestart(translator, hideBridges, refreshKey, onChanged, changed);
      }
   }

   /**
    * Call panel for an ActiveCallSession: name, status, optional remote and local video, and chips
    * for answer, mute, speaker, camera, camera switch, voice profile and ending the call. Labels
    * come from the call's fields at composition time, so the panel changes only when it is
    * recomposed. Both launchers use CallPermissionCallback, built with 0 and 1: the first goes to
    * the camera chip and the second to the answer chip.
    */
   public static final void CallScreen(ActiveCallSession call, Function3 translator, Function0 onChanged, Composer composer,
         int changed) {
      composer.startRestartGroup(432809944);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(call) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(translator) ? 32 : 16;
      }
      // onChanged's check is folded into dirtyAll. The skip test then needs 146 = 2 + 16 + 128,
      // all three arguments unchanged.
      int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onChanged) ? 256 : 128) : dirty;
      if ((dirtyAll & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         ActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
               new CallPermissionCallback(call, context, onChanged, 0), composer, 8);
         ActivityResultLauncher answerLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
               new CallPermissionCallback(call, context, onChanged, 1), composer, 8);
         Modifier modifier = PaddingKt.padding(
               ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer)), 20);
         Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.Start, composer);
         composer.startReplaceableGroup(-1323940314);
         int compoundKey = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeUiNode.Companion.Constructor;
         ComposableLambdaImpl content = LayoutKt.materializerOf(modifier);
         if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
         Updater.set(locals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setKey = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            ComposeOutlines.updateAndApply(compoundKey, composer, compoundKey, setKey);
         }
         ComposeOutlines.invokeThenStartGroup(0, content, new SkippableUpdater(composer), composer, 2058660585);
         TextKt.Text(call.contactName, null, 0L, TextUnitKt.getSp(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3072, 0, 131062);
         CallState state = call.state;
         String status;
         // The status comes from the CallState ordinal, not from the constant itself. Ordinals 0
         // and 7, and any ordinal above 10, fall to 'Call ended', so reordering the enum changes
         // the text each state gets.
         switch (state.ordinal()) {
            case 1:
               status = (String) translator.invoke("Calling\u2026", "Llamando\u2026", "Appel en cours\u2026");
               break;
            case 2:
               status = (String) translator.invoke("Incoming call", "Llamada entrante", "Appel entrant");
               break;
            case 3:
               status = (String) translator.invoke("Ringing\u2026", "Sonando\u2026", "\u00c7a sonne\u2026");
               break;
            case 4:
               status = (String) translator.invoke("Connecting\u2026", "Conectando\u2026", "Connexion\u2026");
               break;
            case 5:
               status = (String) translator.invoke("Connected", "Conectado", "Connect\u00e9");
               break;
            case 6:
               status = (String) translator.invoke("Call declined", "Llamada rechazada", "Appel refus\u00e9");
               break;
            case 8:
               status = (String) translator.invoke("Contact is busy", "Contacto ocupado", "Contact occup\u00e9");
               break;
            case 9:
               status = (String) translator.invoke("Missed call", "Llamada perdida", "Appel manqu\u00e9");
               break;
            case 10:
               status = (String) translator.invoke("Could not connect", "No se pudo conectar", "Connexion impossible");
               break;
            default:
               status = (String) translator.invoke("Call ended", "Llamada finalizada", "Appel termin\u00e9");
               break;
         }
         TextKt.Text(status, null, primaryColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         // The remote frame is read through getValue() on each composition; null leaves the image
         // out entirely, and 392 places static codes in its description and modifier slots.
         AndroidImageBitmap remoteFrame = (AndroidImageBitmap) CallMedia.remoteFrame.getValue();
         composer.startReplaceableGroup(520714931);
         if (remoteFrame != null) {
            ImageKt.Image(remoteFrame, (String) translator.invoke("Remote video", "V\u00eddeo remoto", "Vid\u00e9o distante"),
                  SizeKt.size(SizeKt.FillWholeMaxWidth, 240), null,
                  composer, 392, 248);
         }
         composer.end(false);
         composer.startReplaceableGroup(520720131);
         boolean cameraOn = call.isCameraOn;
         // The local preview needs both the call's camera flag and the CAMERA permission at this
         // moment. A missing permission hides it without any message here.
         if (cameraOn && WorkManager.checkPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Helpers.CallCameraView((Boolean) CallMedia.frontCamera.getValue(),
                  SizeKt.size(SizeKt.FillWholeMaxWidth, 180), null,
                  0, false, null, composer, 48);
         }
         composer.end(false);
         composer.startReplaceableGroup(520727932);
         // Answer appears only for the INCOMING constant, and its action receives context,
         // onChanged and answerLauncher.
         if (state == CallState.INCOMING) {
            ChipButton((String) translator.invoke("Answer", "Responder", "R\u00e9pondre"),
                  new ScreenClickActions(context, onChanged, answerLauncher, 6), composer, 0);
         }
         composer.end(false);
         String muteEnglish;
         String muteSpanish;
         String muteFrench;
         // The mute chip names the action it performs, so a muted call shows 'Unmute'.
         if (call.isMuted) {
            muteEnglish = "Unmute";
            muteSpanish = "Activar micr\u00f3fono";
            muteFrench = "Activer le micro";
         } else {
            muteEnglish = "Mute";
            muteSpanish = "Silenciar";
            muteFrench = "Couper le micro";
         }
         ChipButton((String) translator.invoke(muteEnglish, muteSpanish, muteFrench), new CallControlAction(context, onChanged, 0),
               composer, 0);
         String speakerEnglish;
         String speakerSpanish;
         String speakerFrench;
         // The speaker chip names the current state rather than the action: a call with the
         // speaker on shows 'Speaker on'.
         if (call.isSpeakerOn) {
            speakerEnglish = "Speaker on";
            speakerSpanish = "Altavoz activado";
            speakerFrench = "Haut-parleur activ\u00e9";
         } else {
            speakerEnglish = "Speaker off";
            speakerSpanish = "Altavoz desactivado";
            speakerFrench = "Haut-parleur d\u00e9sactiv\u00e9";
         }
         ChipButton((String) translator.invoke(speakerEnglish, speakerSpanish, speakerFrench),
               new CallControlAction(context, onChanged, 1), composer, 0);
         composer.startReplaceableGroup(520752702);
         boolean videoCall = call.isVideo;
         // The camera chip exists only on video calls and names the action, showing 'Camera off'
         // while the camera is on; its action receives cameraLauncher.
         if (videoCall) {
            String cameraEnglish;
            String cameraSpanish;
            String cameraFrench;
            if (cameraOn) {
               cameraEnglish = "Camera off";
               cameraSpanish = "Apagar c\u00e1mara";
               cameraFrench = "Couper la cam\u00e9ra";
            } else {
               cameraEnglish = "Camera on";
               cameraSpanish = "Activar c\u00e1mara";
               cameraFrench = "Activer la cam\u00e9ra";
            }
            ChipButton((String) translator.invoke(cameraEnglish, cameraSpanish, cameraFrench),
                  new CameraOrCopyAction(call, context, cameraLauncher, onChanged), composer, 0);
         }
         composer.end(false);
         composer.startReplaceableGroup(520766103);
         Object empty = Composer.Companion.Empty;
         // Switching cameras is offered only when the call is video and the camera is on. Its
         // action is remembered and rebuilt when onChanged's slot reads 256 (changed).
         if (videoCall && cameraOn) {
            String switchLabel = (String) translator.invoke("Switch camera", "Cambiar c\u00e1mara", "Changer de cam\u00e9ra");
            composer.startReplaceableGroup(520769327);
            boolean onChangedChanged = (dirtyAll & 0x380) == 256;
            Object switchValue = composer.rememberedValue();
            if (onChangedChanged || switchValue == empty) {
               switchValue = new CallMediaChips(onChanged, 5);
               composer.updateRememberedValue(switchValue);
            }
            Function0 onSwitch = (Function0) switchValue;
            composer.end(false);
            ChipButton(switchLabel, onSwitch, composer, 0);
         }
         composer.end(false);
         int voiceProfile = ((Number) CallMedia.voiceProfile.getValue()).intValue();
         // voiceProfile 1 is labeled lower, 2 higher, and any other value natural. Example: 0 →
         // natural, 3 → natural.
         String voiceLabel = voiceProfile != 1
               ? voiceProfile != 2 ? (String) translator.invoke("Voice: natural", "Voz: natural", "Voix : naturelle")
               : (String) translator.invoke("Voice: higher", "Voz: aguda", "Voix : aigu\u00eb")
               : (String) translator.invoke("Voice: lower", "Voz: grave", "Voix : grave");
         composer.startReplaceableGroup(520780084);
         // The voice action is rebuilt on the same onChanged rule as the switch action. Its group
         // key differs, so the two remembered values never share a slot.
         boolean onChangedChanged = (dirtyAll & 0x380) == 256;
         Object voiceValue = composer.rememberedValue();
         if (onChangedChanged || voiceValue == empty) {
            voiceValue = new CallMediaChips(onChanged, 6);
            composer.updateRememberedValue(voiceValue);
         }
         Function0 onVoice = (Function0) voiceValue;
         composer.end(false);
         ChipButton(voiceLabel, onVoice, composer, 0);
         // End call uses CallControlAction with 2, next to mute (0) and speaker (1). All three are
         // built fresh on every run.
         ChipButton((String) translator.invoke("End call", "Finalizar llamada", "Terminer l\u2019appel"),
               new CallControlAction(context, onChanged, 2), composer, 0);
         ComposeOutlines.endGroups(composer, false, true, false, false);
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new CallScreenRestart(call, translator, onChanged, changed, 7);
      }
   }

   /**
    * Conversation view for one contact under personaId: a header, the contact's fingerprint, a
    * lazy message list, an input row, clip controls and two dialogs. It has no skip test, so its
    * body runs on every recomposition of its caller. The conversation is cached and reloaded from
    * ChatService on refreshKey or contact changes, and onChanged is passed to each action that
    * writes data.
    */
   public static final void ContactRow(ContactSummary contact, String personaId, int refreshKey, Function3 translator,
         Function0 onBack, Function0 onChanged, Composer composer, int changed) {
      composer.startRestartGroup(-192791034);
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      String contactId = contact.getId();
      composer.startReplaceableGroup(1486102899);
      // messageText is recreated when the contact id or personaId changes, so switching contact or
      // persona drops the unsent text. personaId's 0x70 slot decides the check. Trace: slot 0 → 0
      // ^ 0x30 = 48 > 32, so it is compared. Slot 32 → 16, not > 32, then (changed & 0x30) == 32
      // gives true. Slots 16 and 48 count as unchanged.
      boolean textKeyChanged = composer.changed(contactId)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(personaId) || (changed & 0x30) == 32);
      Object textValue = composer.rememberedValue();
      Object empty = Composer.Companion.Empty;
      Object policy = SnapshotStateKt.structuralEqualityPolicy();
      if (textKeyChanged || textValue == empty) {
         textValue = SnapshotStateKt.mutableStateOf("", policy);
         composer.updateRememberedValue(textValue);
      }
      MutableState messageText = (MutableState) textValue;
      // The remaining states are remembered without keys, so they persist across contact and
      // persona changes for as long as the row stays in composition.
      Object recorderValue = ComposeOutlines.endThenRemembered(composer, false, 1486105480);
      if (recorderValue == empty) {
         recorderValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(recorderValue);
      }
      MutableState recorder = (MutableState) recorderValue;
      Object clipValue = ComposeOutlines.endThenRemembered(composer, false, 1486107723);
      if (clipValue == empty) {
         clipValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(clipValue);
      }
      MutableState recordedClip = (MutableState) clipValue;
      Object recordingValue = ComposeOutlines.endThenRemembered(composer, false, 1486110073);
      if (recordingValue == empty) {
         recordingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
         composer.updateRememberedValue(recordingValue);
      }
      MutableState recording = (MutableState) recordingValue;
      Object playerValue = ComposeOutlines.endThenRemembered(composer, false, 1486111782);
      if (playerValue == empty) {
         playerValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(playerValue);
      }
      MutableState player = (MutableState) playerValue;
      Object playingValue = ComposeOutlines.endThenRemembered(composer, false, 1486114123);
      if (playingValue == empty) {
         playingValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(playingValue);
      }
      MutableState playingClip = (MutableState) playingValue;
      Object errorValue = ComposeOutlines.endThenRemembered(composer, false, 1486116321);
      if (errorValue == empty) {
         errorValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(errorValue);
      }
      MutableState errorText = (MutableState) errorValue;
      Object selectedValue = ComposeOutlines.endThenRemembered(composer, false, 1486118291);
      if (selectedValue == empty) {
         selectedValue = SnapshotStateKt.mutableStateOf(null, policy);
         composer.updateRememberedValue(selectedValue);
      }
      MutableState selectedMessage = (MutableState) selectedValue;
      Object detailsValue = ComposeOutlines.endThenRemembered(composer, false, 1486120793);
      if (detailsValue == empty) {
         detailsValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
         composer.updateRememberedValue(detailsValue);
      }
      MutableState showDetails = (MutableState) detailsValue;
      Object confirmValue = ComposeOutlines.endThenRemembered(composer, false, 1486122681);
      if (confirmValue == empty) {
         confirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
         composer.updateRememberedValue(confirmValue);
      }
      MutableState confirmClear = (MutableState) confirmValue;
      composer.end(false);
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      composer.startReplaceableGroup(1486126923);
      // The permission callback is rebuilt only when translator changes, by the same rule applied
      // to translator's 0x1c00 slot, whose changed code is 2048.
      boolean translatorChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(translator)
            || (changed & 0xc00) == 2048;
      Object permissionValue = composer.rememberedValue();
      if (translatorChanged || permissionValue == empty) {
         permissionValue = new PermissionCallbacks(translator, 2, errorText);
         composer.updateRememberedValue(permissionValue);
      }
      Function1 onPermission = (Function1) permissionValue;
      composer.end(false);
      // micLauncher goes to the recording toggle; its result is handled by PermissionCallbacks,
      // built with 2 and holding translator and errorText.
      ActivityResultLauncher micLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onPermission, composer, 8);
      String effectId = contact.getId();
      composer.startReplaceableGroup(1486174479);
      Object disposeValue = composer.rememberedValue();
      if (disposeValue == empty) {
         disposeValue = new ConversationCallbacks(recorder, player, playingClip, recordedClip, 4);
         composer.updateRememberedValue(disposeValue);
      }
      Function1 onDispose = (Function1) disposeValue;
      composer.end(false);
      // The effect restarts when the contact id or personaId changes and is disposed when the row
      // leaves composition. Its callback holds the recorder, player, playing-clip and
      // recorded-clip states and is remembered once, since those states keep their identity.
      EffectsKt.DisposableEffect(effectId, personaId, onDispose, composer);
      String conversationId = contact.getId();
      composer.startReplaceableGroup(1486179903);
      boolean refreshChanged;
      // Same slot rule for refreshKey (0x380, changed at 256). The conversation is reloaded from
      // ChatService when refreshKey or the contact id changes.
      if (((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(refreshKey)) && (changed & 0x180) != 256) {
         refreshChanged = false;
      } else {
         refreshChanged = true;
      }
      boolean conversationChanged = refreshChanged | composer.changed(conversationId);
      Object conversationValue = composer.rememberedValue();
      if (conversationChanged || conversationValue == empty) {
         conversationValue = ChatService.loadConversation(context, contact.getId());
         composer.updateRememberedValue(conversationValue);
      }
      List conversation = (List) conversationValue;
      composer.end(false);
      Modifier.Companion base = Modifier.Companion;
      // padding$default with mask 2 applies 16 dp horizontally and leaves the vertical padding at
      // its default.
      Modifier columnModifier = PaddingKt.padding$default(SizeKt.FillWholeMaxSize, 16,
            0.0F, 2);
      float gap = 8;
      Arrangement.SpacedAligned columnSpacing = new Arrangement.SpacedAligned(gap);
      composer.startReplaceableGroup(-483455358);
      Alignment.Horizontal startAlignment = Alignment.Companion.Start;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer);
      composer.startReplaceableGroup(-1323940314);
      int columnKey = composer.compoundKeyHash;
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Function0 factory = ComposeUiNode.Companion.Constructor;
      ComposableLambdaImpl columnContent = LayoutKt.materializerOf(columnModifier);
      // The applier is read once. The hasApplier result is reused for the header row, and the
      // later rows test the applier again.
      Applier applier = composer.applier;
      boolean hasApplier = applier instanceof Applier;
      if (!hasApplier) {
         ComposablesKt.invalidApplier();
         throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      Function2 setPolicy = ComposeUiNode.Companion.SetMeasurePolicy;
      Updater.set(columnPolicy, composer, setPolicy);
      Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
      Updater.set(columnLocals, composer, setLocals);
      Function2 setKey = ComposeUiNode.Companion.SetCompositeKeyHash;
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
         ComposeOutlines.updateAndApply(columnKey, composer, columnKey, setKey);
      }
      ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
      FillElement fillWidth = SizeKt.FillWholeMaxWidth;
      Alignment.Vertical rowAlignment = Alignment.Companion.CenterVertically;
      composer.startReplaceableGroup(693286680);
      MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer);
      composer.startReplaceableGroup(-1323940314);
      int headerKey = composer.compoundKeyHash;
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      ComposableLambdaImpl headerContent = LayoutKt.materializerOf(fillWidth);
      if (!hasApplier) {
         ComposablesKt.invalidApplier();
         throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      Updater.set(headerPolicy, composer, setPolicy);
      Updater.set(headerLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
         ComposeOutlines.updateAndApply(headerKey, composer, headerKey, setKey);
      }
      ComposeOutlines.invokeThenStartGroup(0, headerContent, new SkippableUpdater(composer), composer, 2058660585);
      RowScope rowScope = RowScope.INSTANCE;
      // changed >> 12 & 0xe moves onBack's bits from its 0xe000 slot to TextButton's first slot;
      // 0x30000000 marks the content lambda static.
      ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null,
            ComposableLambdaKt.composableLambda(composer, -1401317219, new ButtonContent(translator, 3)), composer,
            changed >> 12 & 0xe | 0x30000000, 510);
      String displayName = contact.getDisplayName();
      long nameSize = TextUnitKt.getSp(22);
      FontWeight fontWeight = FontWeight.Bold;
      // weight gives the name whatever row width the two text buttons leave. 199680 places the
      // static code in the font size and font weight slots.
      TextKt.Text(displayName, RowScope.weight(rowScope, base), 0L, nameSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 199680, 0, 131028);
      composer.startReplaceableGroup(-44009879);
      Object detailsToggleValue = composer.rememberedValue();
      if (detailsToggleValue == empty) {
         detailsToggleValue = new ToggleStateAction(showDetails, 1);
         composer.updateRememberedValue(detailsToggleValue);
      }
      Function0 onToggleDetails = (Function0) detailsToggleValue;
      composer.end(false);
      ButtonKt.TextButton(onToggleDetails, null, false, null, null, null, null, null, null,
            ComposableLambdaKt.composableLambda(composer, -800488556, new ToggleLabelContent(0, showDetails, translator)), composer, 805306374, 510);
      ComposeOutlines.endGroups(composer, false, true, false, false);
      // The fingerprint is split into 4-character groups joined by spaces. With limit -1 nothing
      // is truncated, so '...' never appears. Example: 'A1B2C3D4E9' → 'A1B2 C3D4 E9'. It is read
      // from ContactStore on every run.
      String tags = CollectionsKt.joinToString(StringsKt.chunked(ContactStore.getPolicy(context, contact.getId()).fingerprint, 4), " ", "", "", -1, "...", null);
      TextKt.Text(tags, null, secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3456, 0, 131058);
      composer.startReplaceableGroup(-258979347);
      Object confirmToggleValue = composer.rememberedValue();
      if (confirmToggleValue == empty) {
         confirmToggleValue = new ToggleStateAction(confirmClear, 2);
         composer.updateRememberedValue(confirmToggleValue);
      }
      Function0 onAskClear = (Function0) confirmToggleValue;
      composer.end(false);
      ButtonKt.TextButton(onAskClear, null, false, null, null, null, null, null, null,
            ComposableLambdaKt.composableLambda(composer, 1793157625, new ButtonContent(translator, 4)), composer, 805306374, 510);
      if (!(1.0F > 0.0)) {
         throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }
      // A LayoutWeightElement with weight 1 and fill true gives the message list all the height
      // the other children leave. MessageListContent receives player, playingClip, errorText and
      // selectedMessage, and a non-null selectedMessage opens the actions dialog further down.
      LazyDslKt.LazyColumn(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), null, null, false, new Arrangement.SpacedAligned(10), null,
            null, false, new MessageListContent(conversation, translator, contact, showDetails, context, personaId, player,
                  playingClip, errorText, selectedMessage),
            composer, 24576, 238);
      String error = (String) errorText.getValue();
      composer.startReplaceableGroup(-258762101);
      if (error != null) {
         TextKt.Text(error, null, primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
      }
      composer.end(false);
      Arrangement.SpacedAligned inputSpacing = new Arrangement.SpacedAligned(gap);
      composer.startReplaceableGroup(693286680);
      MeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(inputSpacing, Alignment.Companion.Top, composer);
      composer.startReplaceableGroup(-1323940314);
      int inputKey = composer.compoundKeyHash;
      CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
      ComposableLambdaImpl inputContent = LayoutKt.materializerOf(base);
      if (!(applier instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      Updater.set(inputPolicy, composer, setPolicy);
      Updater.set(inputLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), inputKey)) {
         ComposeOutlines.updateAndApply(inputKey, composer, inputKey, setKey);
      }
      ComposeOutlines.invokeThenStartGroup(0, inputContent, new SkippableUpdater(composer), composer, 2058660585);
      String text = (String) messageText.getValue();
      Modifier fieldModifier = RowScope.weight(rowScope, base);
      composer.startReplaceableGroup(-43778301);
      // The text handler is rebuilt whenever messageText is a new state object, which happens on a
      // contact or persona change; without this key it would keep writing into the dropped state.
      boolean textStateChanged = composer.changed(messageText);
      Object onTextValue = composer.rememberedValue();
      if (textStateChanged || onTextValue == empty) {
         onTextValue = new FieldValueChange(messageText, 1);
         composer.updateRememberedValue(onTextValue);
      }
      Function1 onTextChange = (Function1) onTextValue;
      composer.end(false);
      // The defaults mask is 8388536 - 262144 = 8126392; clearing bit 18 means maxLines 4 is
      // applied, so the field grows to at most four lines.
      OutlinedTextFieldKt.OutlinedTextField(text, onTextChange, fieldModifier, false, false, null,
            ComposableLambdaKt.composableLambda(composer, -1324593295, new PromptLabel(translator, 1)), null, null, null, null, null, null, false,
            null, null, null, false, 4, 0, null, null, null, composer, 1572864, 100663296, 0, 8126392);
      // The send action receives messageText, context, personaId, contact and onChanged and is
      // built on every run; heightIn sets a 56 dp minimum with no maximum.
      ButtonKt.Button(new ThreadVaporizer(messageText, context, personaId, contact, onChanged),
            SizeKt.heightIn(base, 56, Float.NaN), false, null, null, null, null, null, null,
            ComposableLambdaKt.composableLambda(composer, 1113673415, new ButtonContent(translator, 10)), composer, 805306416, 508);
      ComposeOutlines.endGroups(composer, false, true, false, false);
      Arrangement.SpacedAligned clipSpacing = new Arrangement.SpacedAligned(4);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy clipPolicy = ColumnKt.columnMeasurePolicy(clipSpacing, startAlignment, composer);
      composer.startReplaceableGroup(-1323940314);
      int clipKey = composer.compoundKeyHash;
      CompositionLocalMap clipLocals = composer.getCurrentCompositionLocalMap();
      ComposableLambdaImpl clipContent = LayoutKt.materializerOf(fillWidth);
      if (!(applier instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      Updater.set(clipPolicy, composer, setPolicy);
      Updater.set(clipLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), clipKey)) {
         ComposeOutlines.updateAndApply(clipKey, composer, clipKey, setKey);
      }
      clipContent.invoke(new SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ButtonKt.TextButton(new ToggleRecordingAction(context, micLauncher, personaId, contact, recording, recorder, recordedClip, translator,
            errorText), null, false, null, null, null, null, null, null,
            ComposableLambdaKt.composableLambda(composer, 855882863, new ToggleLabelContent(1, recording, translator)), composer, 805306368, 510);
      composer.startReplaceableGroup(-43701859);
      // Three more buttons appear only when not recording and a recorded clip exists. The first is
      // built with the playback states, the second with personaId and onChanged, and the third
      // toggles recordedClip.
      if (!(Boolean) recording.getValue() && (PrivateAudioStream) recordedClip.getValue() != null) {
         ButtonKt.TextButton(new MessageActionTask(recordedClip, context, player, playingClip, translator, errorText), null, false, null,
               null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 24271434, new ButtonContent(translator, 11)),
               composer, 805306368, 510);
         ButtonKt.TextButton(new MessageActionTask(context, personaId, recordedClip, onChanged, translator, contact), null, false, null,
               null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1072466111, new ButtonContent(translator, 12)),
               composer, 805306368, 510);
         composer.startReplaceableGroup(-43680901);
         Object discardValue = composer.rememberedValue();
         if (discardValue == empty) {
            discardValue = new ToggleStateAction(recordedClip, 3);
            composer.updateRememberedValue(discardValue);
         }
         Function0 onDiscard = (Function0) discardValue;
         composer.end(false);
         ButtonKt.TextButton(onDiscard, null, false, null, null, null, null, null, null,
               ComposableLambdaKt.composableLambda(composer, -1014483838, new ButtonContent(translator, 13)), composer, 805306374, 510);
      }
      // These two calls plus the following end(false) close the clip column, its content group and
      // the outer column opened at the start.
      ComposeOutlines.endGroups(composer, false, false, true, false);
      ComposeOutlines.endGroups(composer, false, false, true, false);
      composer.end(false);
      composer.startReplaceableGroup(1486529806);
      // A confirmation dialog shows while confirmClear is true; its dismiss action is a
      // ToggleStateAction on the same state, remembered once.
      if ((Boolean) confirmClear.getValue()) {
         composer.startReplaceableGroup(1486530543);
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            dismissValue = new ToggleStateAction(confirmClear, 4);
            composer.updateRememberedValue(dismissValue);
         }
         Function0 onDismiss = (Function0) dismissValue;
         composer.end(false);
         AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
               ComposableLambdaKt.composableLambda(composer, -536794151,
                     new ContactSheetContent(context, personaId, confirmClear, onChanged, translator, contact)),
               null, ComposableLambdaKt.composableLambda(composer, -1322792041, new ConfirmDialogContent(0, confirmClear, translator)), null,
               ComposableLambdaKt.composableLambda(composer, -2108789931, new PromptLabel(translator, 2)),
               ComposableLambdaKt.composableLambda(composer, 1793178420, new PromptLabel(translator, 3)), null, 0L, 0L, 0L, 0L, 0.0F, null,
               composer, 1772598, 0);
      }
      composer.end(false);
      ChatMessage selected = (ChatMessage) selectedMessage.getValue();
      // A selected message opens a dialog of actions for it, and dismissing the dialog goes
      // through ToggleStateAction on selectedMessage.
      if (selected != null) {
         composer.startReplaceableGroup(-258626809);
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            dismissValue = new ToggleStateAction(selectedMessage, 6);
            composer.updateRememberedValue(dismissValue);
         }
         Function0 onDismiss = (Function0) dismissValue;
         composer.end(false);
         AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
               ComposableLambdaKt.composableLambda(composer, -1312430424,
                     new ContactInviteAction(context, contact, selected, onChanged, personaId, selectedMessage, translator)),
               null, ComposableLambdaKt.composableLambda(composer, 2108871270, new ConfirmDialogContent(1, selectedMessage, translator)), null,
               ComposableLambdaKt.composableLambda(composer, 1235205668, new PromptLabel(translator, 4)),
               ComposableLambdaKt.composableLambda(composer, -1349110781, new PromptLabel(translator, 5)), null, 0L, 0L, 0L, 0L, 0.0F, null,
               composer, 1772598, 0);
      }
      // ContactRow always stores a restart block that replays its six arguments together with the
      // original changed value.
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ContactSummaryContent(contact, personaId, refreshKey, translator, onBack, onChanged, changed);
      }
   }

   /**
    * Plays one private clip and replaces any playback in progress. stopPlayback runs first, so at
    * most one player and one playing clip are held at a time. Any Throwable from creating,
    * preparing or starting the player closes the clip, clears both states and sets a translated
    * error in errorText.
    */
   public static final void playClip(MutableState player, MutableState playingClip, Function3 translator, MutableState errorText,
         PrivateAudioStream clip) {
      stopPlayback(player, playingClip);
      boolean failed;
      try {
         MediaPlayer mediaPlayer = new MediaPlayer();
         // The player is held at once, so the failure path's stopPlayback releases it.
         player.setValue(mediaPlayer);
         mediaPlayer.setDataSource(clip.descriptor.getFileDescriptor());
         mediaPlayer.prepare();
         // Both listeners receive player and playingClip, the same states stopPlayback clears.
         mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player, playingClip));
         mediaPlayer.setOnErrorListener(new PlaybackErrorListener(player, playingClip));
         // The clip's state is written only after prepare() has succeeded, and before start().
         playingClip.setValue(clip);
         mediaPlayer.start();
         failed = false;
      } catch (Throwable error) {
         failed = true;
      }
      if (failed) {
         clip.close();
         stopPlayback(player, playingClip);
         errorText.setValue(translator.invoke("Audio could not be played.", "No se pudo reproducir.",
               "Lecture audio impossible."));
      }
   }

   /**
    * Same unboxing as isEnabled; a null value throws.
    */
   public static final boolean readFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   // Locks the session: clears the screen state, falls back to the primary persona when the active
   // one may not stay selected, ends calls and stops background sync when nothing is left to
   // deliver.
   public static final void lockSession(AtomicLong sessionGeneration, Context context, Object lock, MutableState unlocked,
         MutableState selectedContactId, MutableState openPanel, MutableState code, MutableState duressCode, MutableState confirmCode,
         MutableState errorMessage, MutableState refreshCount) {
      // The generation is bumped before any state is cleared, so code that compares a saved
      // generation sees a new number from the start of the lock.
      sessionGeneration.incrementAndGet();
      unlocked.setValue(Boolean.FALSE);
      // The static focus field is cleared together with the screen's own selection.
      selection.ContactFocus.focusedContactId = null;
      selectedContactId.setValue(null);
      openPanel.setValue("");
      code.setValue("");
      duressCode.setValue("");
      confirmCode.setValue("");
      errorMessage.setValue(null);
      PersonaManager.unlockedPersonaIds.clear();
      // The stored active persona id is read, defaulting to 'primary' when the key is absent or
      // the value is null.
      String activeId = EncryptedPreferences.open(context, "pharoah_cyber_personas_v1").getString("active_persona_id", "primary");
      if (activeId == null) {
         activeId = "primary";
      }
      Persona active = null;
      for (Object item : PersonaManager.loadPersonas(context)) {
         if (Intrinsics.areEqual(((Persona) item).personaId, activeId)) {
            active = (Persona) item;
            break;
         }
      }
      // The stored id is reset to "primary" and the display name rewritten in three cases: no
      // persona carries the stored id, that persona is hidden, or the StringsKt.isBlank check on
      // its code does not hold.
      if (active == null || active.hiddenVault || !StringsKt.isBlank(active.pinCode)) {
         // apply() writes in the background while the in-memory preferences change at once. The
         // display name becomes the default persona's callsign, trimmed, or 'Family Member' when
         // that is blank. Example: '  Fox ' → 'Fox'.
         EncryptedPreferences.open(context, "pharoah_cyber_personas_v1").edit().putString("active_persona_id", "primary").apply();
         String primaryName = PersonaManager.defaultPersona.callsign;
         SharedPreferences.Editor editor = EncryptedPreferences.open(context, "family_permissions_v1").edit();
         String trimmedName = StringsKt.trim(primaryName).toString();
         editor.putString("my_display_name", StringsKt.isBlank(trimmedName) ? "Family Member" : trimmedName).apply();
      }
      // Sync is cancelled and any call ended before the lock flag is stored; canMessage reads that
      // flag and returns false from then on.
      VaultStore.cancelSync();
      ChatService.INSTANCE.endCall(context, false);
      EncryptedPreferences.open(context, "family_permissions_v1").edit().putBoolean("explicitly_locked", true).apply();
      // Other code synchronizing on the same lock object cannot interleave with the capability
      // claim and the core release.
      synchronized (lock) {
         if (!PersonaManager.isDecoyMode(context)) {
            try {
               SafetyCore core = VaultStore.coreHolder.core(context);
               long now = System.currentTimeMillis();
               // Capabilities are claimed for now and for one hour later (3600000 ms), then joined
               // and de-duplicated. An empty result skips the save, leaving any earlier stored
               // list as it was.
               List capabilities = CollectionsKt.distinct(CollectionsKt.plus(core.claimCapabilities(now),
                     core.claimCapabilities(now + 3600000L)));
               if (!capabilities.isEmpty()) {
                  VaultStore.capabilityStore.save(context, capabilities);
               }
            } catch (Throwable error) {
               // Claiming capabilities is best effort; the lock goes on regardless.
            }
         }
         // The core is released in decoy mode too, and also after the claim threw.
         VaultStore.coreHolder.release(context);
      }
      // The sync service is stopped in decoy mode or when no capabilities are pending; otherwise
      // it is left running.
      if (PersonaManager.isDecoyMode(context) || VaultStore.capabilityStore.pending(context).isEmpty()) {
         context.stopService(new Intent(context, BeaconSyncService.class));
      }
      // The refresh bump makes BridgeInboxScreen re-read the persona, core and contacts; the
      // contacts come back empty, since unlocked is now false.
      refreshCount.setValue(readInt(refreshCount) + 1);
   }

   /**
    * Places a voice or video call when the screen is unlocked and not restricted, and otherwise
    * does nothing. Example: video true with the permission missing → pendingCall holds (id, name,
    * true), the persona id is saved and the launcher asks for RECORD_AUDIO. With the permission
    * present, placeCall runs at once and refreshCount rises by 1; the permission path does not
    * bump it.
    */
   public static final void startCall(boolean restricted, Context context, Persona persona, ActivityResultLauncher permissionLauncher,
         MutableState unlocked, MutableState pendingCall, MutableState pendingCallPersona, MutableState refreshCount, ContactSummary contact,
         boolean video) {
      if (!restricted && isEnabled(unlocked)) {
         if (WorkManager.checkPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            pendingCall.setValue(new Triple(contact.getId(), contact.getDisplayName(), video));
            pendingCallPersona.setValue(persona.personaId);
            permissionLauncher.launch("android.permission.RECORD_AUDIO");
         } else {
            ChatService.INSTANCE.placeCall(context, contact.getId(), contact.getDisplayName(), video);
            refreshCount.setValue(readInt(refreshCount) + 1);
         }
      }
   }

   /**
    * Chooses one of three strings by the AppLanguage held in language; the state must hold an
    * AppLanguage, or the cast fails.
    */
   public static final String translate(MutableState language, String english, String spanish, String french) {
      return AppTheme.pickLocalized((AppLanguage) language.getValue(), english, spanish, french);
   }

   /**
    * Pairing page. It shows this device's invitation as a QR code and lets the user scan, paste or
    * type the other side's invitation, with a nickname, before calling onAdd. While the scanner is
    * open, only InvitationScanner is shown and the method returns early.
    */
   public static final void PairingScreen(String invitation, Function3 translator, Function0 onBack, ContactInviteAction onAdd,
         Composer composer, int changed) {
      composer.startRestartGroup(-423968879);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(invitation) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(translator) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onBack) ? 256 : 128;
      }
      // onAdd's check is folded in as in CallScreen; 1170 requires all four slots at their
      // unchanged codes.
      int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.changedInstance(onAdd) ? 2048 : 1024) : dirty;
      if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         composer.startReplaceableGroup(-2019134960);
         Object personaValue = composer.rememberedValue();
         Object empty = Composer.Companion.Empty;
         if (personaValue == empty) {
            // The persona id is remembered without keys, so it stays the persona that was active
            // on first composition, even if another becomes active while the page is open.
            personaValue = PersonaManager.activePersona(context).personaId;
            composer.updateRememberedValue(personaValue);
         }
         String personaId = (String) personaValue;
         Object scanErrorValue = ComposeOutlines.endThenRemembered(composer, false, -2019132349);
         Object policy = SnapshotStateKt.structuralEqualityPolicy();
         if (scanErrorValue == empty) {
            scanErrorValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(scanErrorValue);
         }
         MutableState scanError = (MutableState) scanErrorValue;
         Object scannerValue = ComposeOutlines.endThenRemembered(composer, false, -2019130373);
         if (scannerValue == empty) {
            scannerValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(scannerValue);
         }
         MutableState scannerOpen = (MutableState) scannerValue;
         composer.end(false);
         // The scan permission callback receives the captured persona id, translator and both
         // scanner states.
         ActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
               new ScanPermissionCallback(context, personaId, translator, scannerOpen, scanError), composer, 8);
         composer.startReplaceableGroup(-2019111656);
         Object inviteValue = composer.rememberedValue();
         if (inviteValue == empty) {
            inviteValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(inviteValue);
         }
         MutableState inviteText = (MutableState) inviteValue;
         Object nicknameValue = ComposeOutlines.endThenRemembered(composer, false, -2019110088);
         if (nicknameValue == empty) {
            nicknameValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(nicknameValue);
         }
         MutableState nicknameText = (MutableState) nicknameValue;
         composer.end(false);
         composer.startReplaceableGroup(-2019108814);
         // The early return must still close the open replaceable group and end the restart group
         // with its own restart block; skipping either would leave the composer's groups
         // unbalanced.
         if ((Boolean) scannerOpen.getValue()) {
            composer.startReplaceableGroup(-2019107796);
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
               closeValue = new ToggleStateAction(scannerOpen, 17);
               composer.updateRememberedValue(closeValue);
            }
            Function0 closeScanner = (Function0) closeValue;
            Object scannedValue = ComposeOutlines.endThenRemembered(composer, false, -2019107113);
            if (scannedValue == empty) {
               // The scan handler, built with 1, receives inviteText and scannerOpen and is
               // remembered once, since both states keep their identity.
               scannedValue = new NotificationPermissionLambda(inviteText, scannerOpen, 1);
               composer.updateRememberedValue(scannedValue);
            }
            Function1 onScanned = (Function1) scannedValue;
            composer.end(false);
            // translator's slot moves from 0x70 to 0x380, matching its third position in
            // PairingComposables.InvitationScanner.
            PairingComposables.InvitationScanner(closeScanner, onScanned, translator, primaryColor, surfaceColor, composer,
                  dirtyAll << 3 & 0x380 | 0x6c36);
            composer.end(false);
            RecomposeScopeImpl restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restartScope.block = new RecordingStateLambda(invitation, translator, onBack, onAdd, changed, 0);
            }
            return;
         }
         composer.end(false);
         Modifier modifier = PaddingKt.padding(
               ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer)), 20);
         Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(14);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.Start, composer);
         composer.startReplaceableGroup(-1323940314);
         int compoundKey = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeUiNode.Companion.Constructor;
         ComposableLambdaImpl content = LayoutKt.materializerOf(modifier);
         if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
         Updater.set(locals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setKey = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            ComposeOutlines.updateAndApply(compoundKey, composer, compoundKey, setKey);
         }
         ComposeOutlines.invokeThenStartGroup(0, content, new SkippableUpdater(composer), composer, 2058660585);
         TextKt.Text((String) translator.invoke("Connect in person", "Conecta en persona", "Connectez-vous en personne"), null,
               0L, TextUnitKt.getSp(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
               131062);
         // The QR code gets invitation's slot bits (0xe), and 0x30 marks the size 220 as static.
         PairingComposables.QrCode(invitation, 220, composer, dirtyAll & 0xe | 0x30);
         String instructions = (String) translator.invoke("Both people must scan or paste the other\u2019s invitation in their chosen workspace. An incoming invitation stays hidden until you do. Compare fingerprints before sharing sensitive information.",
               "Ambas personas deben escanear o pegar la invitaci\u00f3n de la otra en el espacio elegido. La invitaci\u00f3n entrante queda oculta hasta entonces. Compara las huellas antes de compartir informaci\u00f3n sensible.",
               "Chacun doit scanner ou coller l\u2019invitation de l\u2019autre dans l\u2019espace choisi. L\u2019invitation re\u00e7ue reste masqu\u00e9e jusque-l\u00e0. Comparez les empreintes avant tout \u00e9change sensible.");
         TextKt.Text(instructions, null, secondaryTextColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
         // The scan chip's action receives context, the scan permission launcher and scannerOpen;
         // the paste chip's action receives context and inviteText.
         ChipButton((String) translator.invoke("Scan invitation", "Escanear invitaci\u00f3n", "Scanner l\u2019invitation"),
               new ScreenClickActions(context, permissionLauncher, scannerOpen, 9), composer, 0);
         ChipButton((String) translator.invoke("Paste from clipboard", "Pegar del portapapeles",
               "Coller depuis le presse-papiers"), new SelectOrPasteAction(context, 17, inviteText), composer, 0);
         String error = (String) scanError.getValue();
         composer.startReplaceableGroup(249520782);
         if (error != null) {
            TextKt.Text(error, null, secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
         }
         composer.end(false);
         String nickname = (String) nicknameText.getValue();
         FillElement fillWidth = SizeKt.FillWholeMaxWidth;
         composer.startReplaceableGroup(249523558);
         Object onNicknameValue = composer.rememberedValue();
         if (onNicknameValue == empty) {
            onNicknameValue = new FieldValueChange(nicknameText, 5);
            composer.updateRememberedValue(onNicknameValue);
         }
         Function1 onNicknameChange = (Function1) onNicknameValue;
         composer.end(false);
         OutlinedTextFieldKt.OutlinedTextField(nickname, onNicknameChange, fillWidth, false, false, null,
               ComposableLambdaKt.composableLambda(composer, -521071871, new PromptLabel(translator, 6)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String invite = (String) inviteText.getValue();
         composer.startReplaceableGroup(249528741);
         Object onInviteValue = composer.rememberedValue();
         if (onInviteValue == empty) {
            onInviteValue = new FieldValueChange(inviteText, 6);
            composer.updateRememberedValue(onInviteValue);
         }
         Function1 onInviteChange = (Function1) onInviteValue;
         composer.end(false);
         OutlinedTextFieldKt.OutlinedTextField(invite, onInviteChange, fillWidth, false, false, null,
               ComposableLambdaKt.composableLambda(composer, 1736581226, new PromptLabel(translator, 7)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String addLabel = (String) translator.invoke("Add contact", "A\u00f1adir contacto", "Ajouter le contact");
         // The add button is enabled only when the invitation has a non-whitespace character; the
         // nickname may stay empty. Example: '   ' → disabled.
         boolean canAdd = !StringsKt.isBlank((String) inviteText.getValue());
         composer.startReplaceableGroup(249535535);
         boolean onAddChanged = (dirtyAll & 0x1c00) == 2048;
         Object addValue = composer.rememberedValue();
         if (onAddChanged || addValue == empty) {
            // The add action holds inviteText and nicknameText and is rebuilt when onAdd's 0x1c00
            // slot reads 2048 (changed).
            addValue = new ScreenClickActions(onAdd, inviteText, nicknameText, 10);
            composer.updateRememberedValue(addValue);
         }
         Function0 onAddClick = (Function0) addValue;
         composer.end(false);
         ActionButton(addLabel, canAdd, onAddClick, composer, 0);
         // dirtyAll >> 3 & 0x70 moves onBack's bits from 0x380 to ChipButton's onClick slot.
         // label's slot stays 0, so ChipButton compares it itself.
         ChipButton((String) translator.invoke("Back", "Volver", "Retour"), onBack, composer, dirtyAll >> 3 & 0x70);
         ComposeOutlines.endGroups(composer, false, true, false, false);
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RecordingStateLambda(invitation, translator, onBack, onAdd, changed, 1);
      }
   }

   /**
    * Privacy page with a button to open another workspace, a code field, a masked PIN field and a
    * create button. WorkspaceOpenAction receives restricted, context, translator, onChanged and
    * the pin, code and error states, and any text it puts in error shows in primaryColor. Code and
    * PIN live only in remembered state, so they reset when the page leaves composition.
    */
   public static final void PrivacyScreen(Function3 translator, boolean restricted, Function0 onChanged,
         LockAction onOpenWorkspace, Composer composer, int changed) {
      composer.startRestartGroup(-996900638);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(translator) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(restricted) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onChanged) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onOpenWorkspace) ? 2048 : 1024;
      }
      if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         composer.startReplaceableGroup(-198179502);
         Object codeValue = composer.rememberedValue();
         Object empty = Composer.Companion.Empty;
         Object policy = SnapshotStateKt.structuralEqualityPolicy();
         if (codeValue == empty) {
            codeValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(codeValue);
         }
         MutableState code = (MutableState) codeValue;
         Object pinValue = ComposeOutlines.endThenRemembered(composer, false, -198177966);
         if (pinValue == empty) {
            pinValue = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(pinValue);
         }
         MutableState pin = (MutableState) pinValue;
         Object errorValue = ComposeOutlines.endThenRemembered(composer, false, -198176419);
         if (errorValue == empty) {
            errorValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(errorValue);
         }
         MutableState error = (MutableState) errorValue;
         composer.end(false);
         Modifier modifier = PaddingKt.padding(
               ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer)), 20);
         Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.Start, composer);
         composer.startReplaceableGroup(-1323940314);
         int compoundKey = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeUiNode.Companion.Constructor;
         ComposableLambdaImpl content = LayoutKt.materializerOf(modifier);
         if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
         Updater.set(locals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setKey = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            ComposeOutlines.updateAndApply(compoundKey, composer, compoundKey, setKey);
         }
         ComposeOutlines.invokeThenStartGroup(0, content, new SkippableUpdater(composer), composer, 2058660585);
         TextKt.Text((String) translator.invoke("Privacy", "Privacidad", "Confidentialit\u00e9"), null, 0L, TextUnitKt.getSp(30), null,
               null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         // dirty >> 6 & 0x70 moves onOpenWorkspace's bits from 0x1c00 to ChipButton's onClick
         // slot.
         ChipButton((String) translator.invoke("Open another workspace", "Abrir otro espacio", "Ouvrir un autre espace"),
               onOpenWorkspace, composer, dirty >> 6 & 0x70);
         String explanation = (String) translator.invoke("A private workspace stays out of the conversation list until you enter its code. It locks again when you leave the app.",
               "Un espacio privado no aparece hasta introducir su c\u00f3digo. Se bloquea al salir de la app.",
               "Un espace priv\u00e9 reste masqu\u00e9 tant que son code n\u2019est pas saisi. Il se verrouille quand vous quittez l\u2019app.");
         TextKt.Text(explanation, null, secondaryTextColor, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
         String codeText = (String) code.getValue();
         FillElement fillWidth = SizeKt.FillWholeMaxWidth;
         composer.startReplaceableGroup(-1908133792);
         Object onCodeValue = composer.rememberedValue();
         if (onCodeValue == empty) {
            onCodeValue = new FieldValueChange(code, 7);
            composer.updateRememberedValue(onCodeValue);
         }
         Function1 onCodeChange = (Function1) onCodeValue;
         composer.end(false);
         OutlinedTextFieldKt.OutlinedTextField(codeText, onCodeChange, fillWidth, false, false, null,
               ComposableLambdaKt.composableLambda(composer, 1267965010, new PromptLabel(translator, 8)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String pinText = (String) pin.getValue();
         // PasswordVisualTransformation masks the PIN only on screen; pin still holds the typed
         // text.
         PasswordVisualTransformation pinTransformation = new PasswordVisualTransformation();
         composer.startReplaceableGroup(-1908128545);
         Object onPinValue = composer.rememberedValue();
         if (onPinValue == empty) {
            onPinValue = new FieldValueChange(pin, 8);
            composer.updateRememberedValue(onPinValue);
         }
         Function1 onPinChange = (Function1) onPinValue;
         composer.end(false);
         // The defaults mask differs from the code field's by bit 14 (8388536 - 16384 = 8372152),
         // so the transformation passed here is used instead of the default.
         OutlinedTextFieldKt.OutlinedTextField(pinText, onPinChange, fillWidth, false, false, null,
               ComposableLambdaKt.composableLambda(composer, -560083653, new PromptLabel(translator, 9)), null, null, null, null, null, null,
               false, pinTransformation, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8372152);
         ChipButton((String) translator.invoke("Create private workspace", "Crear espacio privado",
               "Cr\u00e9er un espace priv\u00e9"),
               new WorkspaceOpenAction(restricted, context, translator, onChanged, pin, code, error), composer, 0);
         String errorMessage = (String) error.getValue();
         composer.startReplaceableGroup(-1908093785);
         if (errorMessage != null) {
            TextKt.Text(errorMessage, null, primaryColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, composer, 3456, 0, 131058);
         }
         composer.end(false);
         TextKt.Text((String) translator.invoke("Screen capture is blocked in release builds. Private media and PIN records are encrypted on this device. No phone number or email is required for pairing.",
               "La captura est\u00e1 bloqueada en versiones publicadas. Los registros privados se cifran en este dispositivo. Vincular no requiere tel\u00e9fono ni correo.",
               "La capture est bloqu\u00e9e dans les versions publi\u00e9es. Les donn\u00e9es priv\u00e9es sont chiffr\u00e9es sur cet appareil. Aucun num\u00e9ro ni e-mail n\u2019est requis pour l\u2019association."),
               null, secondaryTextColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         ComposeOutlines.endGroups(composer, false, true, false, false);
      }
      RecomposeScopeImpl restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new PlayerControlLambda(translator, restricted, onChanged, onOpenWorkspace, changed);
      }
   }

   /**
    * A zero flag word. With changed set to 0 every slot is unknown, so a composable called with it
    * compares all of its arguments.
    */
   public static final int DEFAULT_FLAGS = 0;
}
