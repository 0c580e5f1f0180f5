package app.access;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.provider.Settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ghostbeacon.app.BeaconSyncService;
import com.ghostbeacon.app.CyberExternalBridgeService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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
   public static final long accentColor = E0.D_2.c(4278783254L);
   public static final long surfaceColor = E0.D_2.c(4279441707L);
   public static final long warningColor = E0.D_2.c(4289170426L);
   public static final long errorColor = E0.D_2.c(4294047225L);
   public static final long mutedColor = E0.D_2.c(4287931320L);

   /**
    * Always enabled; everything else is forwarded to ActionButton.
    */
   public static final void ChipButton(String label, Function0 onClick, m0.p_2 composer, int changed) {
      composer.a0(1246635389);
      int dirty;
      // Each parameter owns three bits of changed: label 0xe, onClick 0x70. Bits the caller
      // already set are kept, and the composer is asked only about slots left at zero.
      if ((changed & 0xe) == 0) {
         dirty = (composer.g(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.i(onClick) ? 32 : 16;
      }
      // 0x5b masks both slots plus bit 1. The body is skipped only when the masked value is 18 (2
      // for label, 16 for onClick) and G() holds.
      if ((dirty & 0x5b) == 18 && composer.G()) {
         composer.U();
      } else {
         // ActionButton's slots are label 0xe, enabled 0x70 and onClick 0x380. onClick's bits move
         // up by 3, label's stay, and 0x30 fills the enabled slot, which gets the constant true.
         ActionButton(label, true, onClick, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new U0.V_2(changed, 5, label, onClick);
      }
   }

   public static final void ActionButton(String label, boolean enabled, Function0 onClick, m0.p_2 composer, int changed) {
      composer.a0(-669380647);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.g(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.h(enabled) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }
      // 0x2db covers three slots, and 146 = 2 + 16 + 128.
      if ((dirty & 0x2db) == 146 && composer.G()) {
         composer.U();
      } else {
         // The button's slot 0 takes onClick (dirty >> 6) and slot 2 takes enabled (dirty << 3).
         // 0x30000030 sets 0b11 in slots 1 and 9, the constant modifier and content arguments.
         k0.I_2.c(onClick,
               androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 52, Float.NaN),
               enabled, f0.e_2.a(16), null, null, null, null, null,
               u0.f_2.b(composer, 281065639, new R0.r_2(6, label)), composer,
               dirty >> 6 & 0xe | 0x30000030 | dirty << 3 & 0x380, 496);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new i0.d_2(label, enabled, onClick, changed);
      }
   }

   // A contact may be messaged only while the family space is unlocked, the captured persona is still
   // the active one and the contact is visible in that persona.
   public static final boolean canMessage(Context context, String personaId, ContactSummary contact) {
      SharedPreferences preferences = M0.c_2.A(context, "family_permissions_v1");
      // A missing explicitly_locked flag counts as unlocked.
      boolean unlocked = !preferences.getBoolean("explicitly_locked", false);
      boolean restricted = PersonaManager.isDecoyMode(context);
      String activePersonaId = PersonaManager.activePersona(context).personaId;
      String contactId = contact.getId();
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
      ArrayList<String> visibleIds = new ArrayList<>(b3.o_2.U(visible));
      for (ContactSummary item : visible) {
         visibleIds.add(item.getId());
      }
      // Ids go into a set, so duplicate ids in the core list make no difference; only membership
      // of contactId is tested.
      Set visibleIdSet = b3.m_2.q0(visibleIds);
      // personaId is the persona the caller captured. If the active persona has changed since
      // then, the send is refused.
      return unlocked && !restricted && activePersonaId.equals(personaId) && visibleIdSet.contains(contactId);
   }

   public static final void sendChat(Context context, ContactSummary contact, Function0 onStateChanged, String personaId,
         String kind, String text, String mediaPayload) throws JSONException {
      // When canMessage refuses, nothing is stored or sent and onStateChanged is not called.
      if (canMessage(context, personaId, contact)) {
         String contactId = contact.getId();
         // One sentAt value is stored with the local message and also put in the payload.
         long sentAt = System.currentTimeMillis();
         String messageId = w3.i_2.h0(12, UUID.randomUUID().toString());
         String senderName = M0.c_2.A(context, "family_permissions_v1").getString("my_display_name", "");
         // A null name, or one failing the w3.q_2.M check, is replaced by "Family Member".
         if (senderName == null || w3.q_2.M(senderName)) {
            senderName = "Family Member";
         }
         // The message is saved as QUEUED and onStateChanged fires before ChatService.sendSignal, so it
         // is listed even if sending never completes. onSent is built with the contact and message
         // ids.
         SendState state = SendState.QUEUED;
         ChatService.INSTANCE.saveMessage(context,
               new ChatMessage(messageId, contactId, senderName, true, kind, text, mediaPayload, sentAt, state, ""));
         onStateChanged.invoke();
         JSONObject payload = new JSONObject();
         // The payload keys type, id, kind, text, media and sentAt are what is sent; renaming one
         // changes the message on the wire.
         payload.put("type", "CHAT");
         payload.put("id", messageId);
         payload.put("kind", kind);
         payload.put("text", text);
         payload.put("media", mediaPayload);
         payload.put("sentAt", sentAt);
         List recipients = a.a_2.y(contactId);
         W.a_2 onSent = new W.a_2(context, contactId, messageId, onStateChanged, 3);
         ChatService.sendSignal(context, recipients, payload, SessionPredicate.ALWAYS, onSent);
      }
   }

   /**
    * The player is released before the clip is closed, then both states are set to null. Either
    * state may already be null.
    */
   public static final void stopPlayback(m0.T_2 player, m0.T_2 playingClip) {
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
    * Every piece of inbox state is remembered here and handed down. SessionLockObserver receives
    * the same holders, so lockSession resets exactly the state this screen shows.
    */
   public static final void BridgeInboxScreen(int changed, m0.p_2 composer) {
      composer.a0(-134370589);
      if (changed != 0 || !composer.G()) {
         Context context = (Context) composer.m(U0.Y_2.b);
         composer.Z(1342994586);
         Object personaValue = composer.P();
         m0.O_2 empty = m0.l_2.a;
         m0.O_2 policy = m0.O_2.V;
         if (personaValue == empty) {
            personaValue = m0.q_2.J(PersonaManager.INSTANCE.resolveLanguage(context), policy);
            composer.l0(personaValue);
         }
         m0.T_2 callPersonaId = (m0.T_2) personaValue;
         Object unlockedValue = B.e_2.f(composer, false, 1342999645);
         if (unlockedValue == empty) {
            // Starts as locked whenever the screen enters composition.
            unlockedValue = m0.q_2.J(Boolean.FALSE, policy);
            composer.l0(unlockedValue);
         }
         m0.T_2 unlocked = (m0.T_2) unlockedValue;
         Object vaultValue = B.e_2.f(composer, false, 1343001337);
         if (vaultValue == empty) {
            // Read once, at first composition.
            vaultValue = m0.q_2.J(VaultStore.hasVaultSetup(context), policy);
            composer.l0(vaultValue);
         }
         m0.T_2 vaultReady = (m0.T_2) vaultValue;
         Object refreshValue = B.e_2.f(composer, false, 1343003833);
         if (refreshValue == empty) {
            refreshValue = m0.q_2.J(0, policy);
            composer.l0(refreshValue);
         }
         m0.T_2 refreshCount = (m0.T_2) refreshValue;
         Object tabValue = B.e_2.f(composer, false, 1343005305);
         if (tabValue == empty) {
            tabValue = m0.q_2.J(0, policy);
            composer.l0(tabValue);
         }
         m0.T_2 tab = (m0.T_2) tabValue;
         Object panelValue = B.e_2.f(composer, false, 1343006842);
         if (panelValue == empty) {
            panelValue = m0.q_2.J("", policy);
            composer.l0(panelValue);
         }
         m0.T_2 openPanel = (m0.T_2) panelValue;
         Object selectedValue = B.e_2.f(composer, false, 1343008517);
         if (selectedValue == empty) {
            selectedValue = m0.q_2.J(null, policy);
            composer.l0(selectedValue);
         }
         m0.T_2 selectedContactId = (m0.T_2) selectedValue;
         Object pendingCallValue = B.e_2.f(composer, false, 1343010469);
         if (pendingCallValue == empty) {
            pendingCallValue = m0.q_2.J(null, policy);
            composer.l0(pendingCallValue);
         }
         m0.T_2 pendingCall = (m0.T_2) pendingCallValue;
         Object menuValue = B.e_2.f(composer, false, 1343012349);
         if (menuValue == empty) {
            menuValue = m0.q_2.J(Boolean.FALSE, policy);
            composer.l0(menuValue);
         }
         m0.T_2 menuOpen = (m0.T_2) menuValue;
         Object codeValue = B.e_2.f(composer, false, 1343013946);
         if (codeValue == empty) {
            codeValue = m0.q_2.J("", policy);
            composer.l0(codeValue);
         }
         m0.T_2 codeInput = (m0.T_2) codeValue;
         Object pinValue = B.e_2.f(composer, false, 1343015578);
         if (pinValue == empty) {
            pinValue = m0.q_2.J("", policy);
            composer.l0(pinValue);
         }
         m0.T_2 pinInput = (m0.T_2) pinValue;
         Object noticeValue = B.e_2.f(composer, false, 1343017178);
         if (noticeValue == empty) {
            noticeValue = m0.q_2.J("", policy);
            composer.l0(noticeValue);
         }
         m0.T_2 noticeText = (m0.T_2) noticeValue;
         Object generationValue = B.e_2.f(composer, false, 1343019121);
         if (generationValue == empty) {
            // The generation counter and the lock object live as long as the screen. Both are
            // shared by the lock observer and the content, so they synchronise on one object.
            generationValue = new AtomicLong(0L);
            composer.l0(generationValue);
         }
         AtomicLong sessionGeneration = (AtomicLong) generationValue;
         Object lock = B.e_2.f(composer, false, 1343021549);
         if (lock == empty) {
            lock = new Object();
            composer.l0(lock);
         }
         composer.t(false);
         composer.Z(773894976);
         composer.Z(-492369756);
         Object scopeValue = composer.P();
         if (scopeValue == empty) {
            C3.e_2 coroutineContext = m0.q_2.y(composer);
            m0.x_2 scopeHolder = new m0.x_2(coroutineContext);
            composer.l0(scopeHolder);
            scopeValue = scopeHolder;
         }
         composer.t(false);
         x3.x_2 scope = ((m0.x_2) scopeValue).R;
         composer.t(false);
         androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) composer.m(U0.Y_2.d)).c();
         LockObserverEffect lockObserver = new LockObserverEffect(lifecycle, sessionGeneration, context, lock, unlocked,
               selectedContactId, openPanel, codeInput, pinInput, noticeText, pendingCall, refreshCount);
         m0.q_2.d(lifecycle, lockObserver, composer);
         androidx.lifecycle.W_2 contract = new androidx.lifecycle.W_2(6);
         composer.Z(1343072671);
         Object recordCallbackValue = composer.P();
         if (recordCallbackValue == empty) {
            recordCallbackValue = new NotificationPermissionLambda(callPersonaId, pendingCall, 0);
            composer.l0(recordCallbackValue);
         }
         Function1 recordCallback = (Function1) recordCallbackValue;
         composer.t(false);
         d.i_2 recordLauncher = n2.f_2.H(contract, recordCallback, composer, 56);
         m0.q_2.f(isEnabled(unlocked), composer, new UnlockEffect(context, recordLauncher, unlocked, refreshCount, null));
         // Restricted can only be true while unlocked. When locked it reads false without asking
         // PersonaManager.
         boolean restricted = (Boolean) unlocked.getValue() && PersonaManager.isDecoyMode(context);
         int refresh = readInt(refreshCount);
         boolean unlockedNow = (Boolean) unlocked.getValue();
         composer.Z(1343099039);
         boolean personaKeyChanged = composer.e(refresh) | composer.h(unlockedNow);
         Object activePersonaValue = composer.P();
         // The active persona is re-read when refreshCount or unlocked changes.
         if (personaKeyChanged || activePersonaValue == empty) {
            activePersonaValue = PersonaManager.activePersona(context);
            composer.l0(activePersonaValue);
         }
         Persona activePersona = (Persona) activePersonaValue;
         composer.t(false);
         int coreRefresh = ((Number) refreshCount.getValue()).intValue();
         boolean coreUnlocked = (Boolean) unlocked.getValue();
         composer.Z(1343101711);
         boolean coreKeyChanged = composer.e(coreRefresh) | composer.h(coreUnlocked);
         Object coreValue = composer.P();
         // The core is fetched again on the same keys as the active persona.
         if (coreKeyChanged || coreValue == empty) {
            coreValue = VaultStore.coreHolder.core(context);
            composer.l0(coreValue);
         }
         SafetyCore core = (SafetyCore) coreValue;
         composer.t(false);
         int contactsRefresh = ((Number) refreshCount.getValue()).intValue();
         boolean contactsUnlocked = (Boolean) unlocked.getValue();
         String activePersonaId = activePersona.personaId;
         composer.Z(1343104252);
         // The contact list also depends on restricted and the active persona id. It is built only
         // while unlocked and not restricted, using the same filter as canMessage.
         boolean contactsKeyChanged = composer.e(contactsRefresh) | composer.h(contactsUnlocked) | composer.h(restricted)
               | composer.g(activePersonaId);
         Object contactsValue = composer.P();
         if (contactsKeyChanged || contactsValue == empty) {
            if ((Boolean) unlocked.getValue() && !restricted) {
               ArrayList<ContactSummary> visible = new ArrayList<>();
               contactsValue = visible;
               for (ContactSummary candidate : core.contacts()) {
                  if (!ContactStore.getPolicy(context, candidate.getId()).revoked) {
                     if (PersonaManager.isContactInPersona(context, candidate.getId(), activePersona.personaId)) {
                        visible.add(candidate);
                     }
                  }
               }
            } else {
               contactsValue = b3.u_2.R;
            }
            composer.l0(contactsValue);
         }
         List contacts = (List) contactsValue;
         composer.t(false);
         // selected stays null when the selected id is not among the visible contacts, for example
         // after a lock or a persona switch.
         ContactSummary selected = null;
         for (Object item : contacts) {
            if (Intrinsics.areEqual(((ContactSummary) item).getId(), (String) selectedContactId.getValue())) {
               selected = (ContactSummary) item;
               break;
            }
         }
         m0.q_2.g(new ContactSelector(selected, unlocked, 0), composer);
         composer.Z(1343118910);
         Object pendingActionValue = composer.P();
         if (pendingActionValue == empty) {
            pendingActionValue = m0.q_2.J(null, policy);
            composer.l0(pendingActionValue);
         }
         m0.T_2 pendingAction = (m0.T_2) pendingActionValue;
         Object pendingTextValue = B.e_2.f(composer, false, 1343121786);
         if (pendingTextValue == empty) {
            pendingTextValue = m0.q_2.J("", policy);
            composer.l0(pendingTextValue);
         }
         m0.T_2 pendingActionText = (m0.T_2) pendingTextValue;
         composer.t(false);
         d.i_2 actionLauncher = n2.f_2.H(new androidx.lifecycle.W_2(6), new CallPermissionHandler(context, contacts,
               pendingAction, pendingActionText, refreshCount, callPersonaId, pendingCall), composer, 8);
         ActiveCallSession currentCall = ChatService.activeCall;
         // Back handling is active while a contact is selected, a panel is open or a tab other
         // than 0 is shown.
         boolean canGoBack = (String) selectedContactId.getValue() != null
               || ((String) openPanel.getValue()).length() > 0
               || ((Number) tab.getValue()).intValue() != 0;
         composer.Z(1343164266);
         Object backValue = composer.P();
         if (backValue == empty) {
            backValue = new T0.H_2(selectedContactId, openPanel, tab, 7);
            composer.l0(backValue);
         }
         Function0 onBack = (Function0) backValue;
         composer.t(false);
         q3.a_2.a(canGoBack, onBack, composer, 48);
         k0.I_2.b(k0.E_2.c(warningColor, accentColor, E0.D_2.c(4281212750L), errorColor, warningColor, 0L,
               E0.D_2.c(4281212750L), errorColor, accentColor, errorColor, surfaceColor, errorColor, -123312), null, null,
               u0.f_2.b(composer, -1283644489,
                     new CameraScreen((C3.e_2) scope, context, lifecycle, recordLauncher, actionLauncher, lock, contacts,
                           sessionGeneration, unlocked, callPersonaId, tab, selectedContactId, openPanel, codeInput,
                           pinInput, noticeText, pendingCall, refreshCount, vaultReady, menuOpen, pendingAction,
                           pendingActionText, currentCall, activePersona, selected, core, restricted)),
               composer, 3072);
      } else {
         composer.U();
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new ScreenRestart(changed, 1);
      }
   }

   /**
    * The state must hold a Number; a null value throws when unboxed.
    */
   public static final int readInt(m0.T_2 state) {
      return ((Number) state.getValue()).intValue();
   }

   public static final void writeInt(m0.T_2 state, int value) {
      state.setValue(value);
   }

   /**
    * The state must hold a Boolean; a null value throws when unboxed.
    */
   public static final boolean isEnabled(m0.T_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void showChipButton(String label, Function0 onClick, m0.p_2 composer, int changed) {
      ChipButton(label, onClick, composer, changed);
   }

   public static final void BridgeSettingsScreen(Function3 translator, boolean hideBridges, int refreshKey,
         Function0 onChanged, m0.p_2 composer, int changed) {
      composer.a0(582936635);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.i(translator) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.h(hideBridges) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.e(refreshKey) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.i(onChanged) ? 2048 : 1024;
      }
      // 0x16db covers four slots, and 1170 = 2 + 16 + 128 + 1024.
      if ((dirty & 0x16db) == 1170 && composer.G()) {
         composer.U();
      } else {
         Context context = (Context) composer.m(U0.Y_2.b);
         composer.Z(-942666561);
         Object noticeValue = composer.P();
         m0.O_2 empty = m0.l_2.a;
         if (noticeValue == empty) {
            noticeValue = m0.q_2.J(null, m0.O_2.V);
            composer.l0(noticeValue);
         }
         m0.T_2 notice = (m0.T_2) noticeValue;
         composer.t(false);
         composer.Z(-942664516);
         int refreshBits = dirty & 0x380;
         boolean refreshChanged = refreshBits == 256;
         Object accessValue = composer.P();
         // The access check runs only on first composition or when refreshKey's slot in dirty
         // equals 256. Bumping refreshKey is therefore what makes it re-read the setting.
         if (refreshChanged || accessValue == empty) {
            String listeners = Settings.Secure.getString(context.getContentResolver(),
                  "enabled_notification_listeners");
            boolean accessGranted;
            // A null setting means no listener is enabled, so access counts as missing.
            if (listeners != null) {
               String component = new ComponentName(context, CyberExternalBridgeService.class).flattenToString();
               // Access counts as granted when the setting mentions either the flattened
               // CyberExternalBridgeService component or just this app's package name.
               accessGranted = w3.i_2.S(listeners, component, false)
                     || w3.i_2.S(listeners, context.getPackageName(), false);
            } else {
               accessGranted = false;
            }
            accessValue = accessGranted;
            composer.l0(accessValue);
         }
         boolean notificationAccess = (Boolean) accessValue;
         composer.t(false);
         composer.Z(-942661574);
         // The message list is rebuilt on first composition, when refreshKey's slot equals 256, or
         // when hideBridges' slot equals 32.
         boolean messagesKeyChanged = ((dirty & 0x70) == 32) | (refreshBits == 256);
         Object messagesValue = composer.P();
         Iterable limited = b3.u_2.R;
         if (messagesKeyChanged || messagesValue == empty) {
            if (hideBridges) {
               messagesValue = limited;
            } else {
               Collection stored = BridgedMessageStore.loadMessages(context);
               List newestFirst;
               // The stored order is reversed so the last stored message comes first. Zero or one
               // message is copied without reversing.
               if (stored.size() <= 1) {
                  newestFirst = b3.m_2.n0(stored);
               } else {
                  newestFirst = b3.m_2.p0(stored);
                  Collections.reverse(newestFirst);
               }
               messagesValue = newestFirst;
            }
            composer.l0(messagesValue);
         }
         List messages = (List) messagesValue;
         Object draftsValue = B.e_2.f(composer, false, -942657659);
         if (draftsValue == empty) {
            draftsValue = new w0.u_2();
            composer.l0(draftsValue);
         }
         w0.u_2 drafts = (w0.u_2) draftsValue;
         composer.t(false);
         y0.l_2 modifier = androidx.compose.foundation.layout.b_2.f(
               n2.f_2.Q(androidx.compose.foundation.layout.c_2.b, n2.f_2.I(composer)), 20);
         a0.e_2 spacing = new a0.e_2(14);
         composer.Z(-483455358);
         R0.H_2 measurePolicy = a0.q_2.a(spacing, y0.a_2.W, composer);
         composer.Z(-1323940314);
         int compoundKey = composer.P;
         m0.e0_2 locals = composer.p();
         T0.n_2 factory = T0.i_2.b;
         u0.a_2 content = R0.Y_2.i(modifier);
         if (!(composer.a instanceof m0.d_2)) {
            m0.q_2.F();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.o(factory);
         } else {
            composer.o0();
         }
         m0.q_2.R(measurePolicy, composer, T0.i_2.e);
         m0.q_2.R(locals, composer, T0.i_2.d);
         T0.h_2 setKey = T0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKey)) {
            B.e_2.m(compoundKey, composer, compoundKey, setKey);
         }
         B.e_2.n(0, content, new m0.u0_2(composer), composer, 2058660585);
         String title = (String) translator.invoke("On-device bridges", "Puentes en dispositivo", "Ponts sur l\u2019appareil");
         k0.p1.b(title, null, errorColor, n2.f_2.y(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         String intro = (String) translator.invoke("Opt in per app below. Replies use Android\u2019s local notification action when available; opening an external app is not message delivery.",
               "Activa cada app abajo. Las respuestas usan la acci\u00f3n local de notificaci\u00f3n de Android si est\u00e1 disponible; abrir una app externa no garantiza el env\u00edo.",
               "Activez chaque app ci-dessous. Les r\u00e9ponses utilisent l\u2019action locale de notification Android si disponible ; ouvrir une app externe ne confirme pas l\u2019envoi.");
         k0.p1.b(intro, null, mutedColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         composer.Z(655421512);
         if (!notificationAccess) {
            ChipButton((String) translator.invoke("Enable Notification Access", "Activar acceso a notificaciones",
                  "Activer l\u2019acc\u00e8s aux notifications"), new ContextActions(context, 1), composer, 0);
         }
         composer.t(false);
         composer.Z(655430684);
         if (!hideBridges) {
            for (BridgePlatform platform : BridgePlatform.values()) {
               composer.Z(-650993596);
               boolean enabledKeyChanged = refreshBits == 256 | composer.g(platform);
               Object enabledValue = composer.P();
               // The enabled flag is re-read from BridgedMessageStore when refreshKey's slot
               // equals 256 or when the platform changes.
               if (enabledKeyChanged || enabledValue == empty) {
                  enabledValue = BridgedMessageStore.isBridgeEnabled(context, platform);
                  composer.l0(enabledValue);
               }
               boolean enabled = (Boolean) enabledValue;
               composer.t(false);
               composer.Z(-650989957);
               boolean platformChanged = composer.g(platform);
               Object installedValue = composer.P();
               // Installed state is cached per platform and recomputed only when platform changes,
               // not on refreshKey. An install made while the screen is shown is not picked up
               // here.
               if (platformChanged || installedValue == empty) {
                  PackageManager packageManager = context.getPackageManager();
                  List<String> packageNames = platform.packageNames;
                  boolean installed = false;
                  // A platform counts as installed if any of its package names resolves. Any
                  // Throwable from getPackageInfo counts as not found, and the search stops at the
                  // first hit.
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
                  composer.l0(installedValue);
               }
               boolean installed = (Boolean) installedValue;
               composer.t(false);
               f0.d_2 shape = f0.e_2.a(16);
               u0.a_2 cardContent = u0.f_2.b(composer, 696691537,
                     new InstallStatusContent(enabled, platform, installed, translator, context, onChanged));
               k0.M0_2.a(androidx.compose.foundation.layout.c_2.a, shape, surfaceColor, 0L, 0.0F, cardContent, composer,
                     12583302, 120);
            }
         }
         composer.t(false);
         String message = (String) notice.getValue();
         composer.Z(655472329);
         if (message != null) {
            k0.p1.b(message, null, warningColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
         }
         composer.t(false);
         if (messages.isEmpty()) {
            composer.Z(-1155103170);
            String emptyText = (String) translator.invoke("No bridged notifications captured.",
                  "No hay notificaciones capturadas.", "Aucune notification captur\u00e9e.");
            k0.p1.b(emptyText, null, mutedColor, n2.f_2.y(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
            composer.t(false);
         } else {
            composer.Z(-1154765642);
            ChipButton((String) translator.invoke("Clear bridged inbox", "Limpiar bandeja puente", "Effacer la bo\u00eete pont"),
                  new T0.H_2(context, onChanged, notice, 5), composer, 0);
            // At most the first 25 messages are shown.
            Iterable shown;
            // With more than 25 messages, exactly the first 25 of the newest-first list are kept.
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
               if (size != 0) {
                  if (size != 1) {
                     limited = firstMessages;
                  } else {
                     limited = a.a_2.y(firstMessages.get(0));
                  }
               }
               shown = limited;
            } else {
               shown = b3.m_2.n0(messages);
            }
            for (BridgedExternalMessage bridged : (Iterable<BridgedExternalMessage>) shown) {
               String threadKey = bridged.threadKey;
               long now = System.currentTimeMillis();
               // A reply window counts only while now is strictly before expiresAt; at or after
               // expiresAt it is treated as closed.
               InlineReplyHandle replyWindow = BridgedMessageStore.activeThreadKeys.get(threadKey);
               boolean canReply;
               if (replyWindow != null) {
                  if (now < replyWindow.expiresAtMs) {
                     canReply = true;
                  } else {
                     // The two-argument remove drops the entry only while it still maps to this
                     // same window, so a window stored meanwhile for the thread is kept.
                     BridgedMessageStore.activeThreadKeys.remove(threadKey, replyWindow);
                     canReply = false;
                  }
               } else {
                  canReply = false;
               }
               // Drafts are kept per threadKey in the remembered drafts map. A thread with no
               // draft starts from an empty string.
               String draft = (String) drafts.get(bridged.threadKey);
               if (draft == null) {
                  draft = "";
               }
               f0.d_2 shape = f0.e_2.a(16);
               u0.a_2 cardContent = u0.f_2.b(composer, -1871819580,
                     new BridgedMessageCard(bridged, draft, drafts, translator, canReply, context, onChanged, notice));
               k0.M0_2.a(androidx.compose.foundation.layout.c_2.a, shape, surfaceColor, 0L, 0.0F, cardContent, composer,
                     12583302, 120);
            }
            composer.t(false);
         }
         B.e_2.r(composer, false, true, false, false);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new BridgeSettingsRestart(translator, hideBridges, refreshKey, onChanged, changed);
      }
   }

   public static final void CallScreen(ActiveCallSession call, Function3 translator, Function0 onChanged, m0.p_2 composer,
         int changed) {
      composer.a0(432809944);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.g(call) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.i(translator) ? 32 : 16;
      }
      int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.i(onChanged) ? 256 : 128) : dirty;
      if ((dirtyAll & 0x2db) == 146 && composer.G()) {
         composer.U();
      } else {
         Context context = (Context) composer.m(U0.Y_2.b);
         d.i_2 cameraLauncher = n2.f_2.H(new androidx.lifecycle.W_2(6),
               new CallPermissionCallback(call, context, onChanged, 0), composer, 8);
         d.i_2 answerLauncher = n2.f_2.H(new androidx.lifecycle.W_2(6),
               new CallPermissionCallback(call, context, onChanged, 1), composer, 8);
         y0.l_2 modifier = androidx.compose.foundation.layout.b_2.f(
               n2.f_2.Q(androidx.compose.foundation.layout.c_2.b, n2.f_2.I(composer)), 20);
         a0.e_2 spacing = new a0.e_2(16);
         composer.Z(-483455358);
         R0.H_2 measurePolicy = a0.q_2.a(spacing, y0.a_2.W, composer);
         composer.Z(-1323940314);
         int compoundKey = composer.P;
         m0.e0_2 locals = composer.p();
         T0.n_2 factory = T0.i_2.b;
         u0.a_2 content = R0.Y_2.i(modifier);
         if (!(composer.a instanceof m0.d_2)) {
            m0.q_2.F();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.o(factory);
         } else {
            composer.o0();
         }
         m0.q_2.R(measurePolicy, composer, T0.i_2.e);
         m0.q_2.R(locals, composer, T0.i_2.d);
         T0.h_2 setKey = T0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKey)) {
            B.e_2.m(compoundKey, composer, compoundKey, setKey);
         }
         B.e_2.n(0, content, new m0.u0_2(composer), composer, 2058660585);
         k0.p1.b(call.contactName, null, 0L, n2.f_2.y(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3072, 0, 131062);
         CallState state = call.state;
         String status;
         // Labels follow CallState's declaration order through ordinal(), so reordering the enum
         // changes the text shown. Ordinals 0 and 7, like any unlisted value, show "Call ended".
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
         k0.p1.b(status, null, warningColor, n2.f_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         E0.f_2 remoteFrame = (E0.f_2) CallMedia.remoteFrame.getValue();
         composer.Z(520714931);
         if (remoteFrame != null) {
            f2.t_2.c(remoteFrame, (String) translator.invoke("Remote video", "V\u00eddeo remoto", "Vid\u00e9o distante"),
                  androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 240), null,
                  composer, 392, 248);
         }
         composer.t(false);
         composer.Z(520720131);
         boolean cameraOn = call.isCameraOn;
         // The local camera view is drawn only when cameraOn is set and the CAMERA check returns
         // 0.
         if (cameraOn && e2.y_2.m(context, "android.permission.CAMERA") == 0) {
            f2.t_2.a((Boolean) CallMedia.frontCamera.getValue(),
                  androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 180), null,
                  0, false, null, composer, 48);
         }
         composer.t(false);
         composer.Z(520727932);
         // Answer is offered only for INCOMING calls.
         if (state == CallState.INCOMING) {
            ChipButton((String) translator.invoke("Answer", "Responder", "R\u00e9pondre"),
                  new T0.H_2(context, onChanged, answerLauncher, 6), composer, 0);
         }
         composer.t(false);
         String muteEnglish;
         String muteSpanish;
         String muteFrench;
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
         composer.Z(520752702);
         boolean videoCall = call.isVideo;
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
                  new r1.b_2(call, context, cameraLauncher, onChanged), composer, 0);
         }
         composer.t(false);
         composer.Z(520766103);
         m0.O_2 empty = m0.l_2.a;
         // Switch camera needs both a video call and the camera on.
         if (videoCall && cameraOn) {
            String switchLabel = (String) translator.invoke("Switch camera", "Cambiar c\u00e1mara", "Changer de cam\u00e9ra");
            composer.Z(520769327);
            // The remembered callback is rebuilt when onChanged's slot equals 256, so a new
            // onChanged is picked up.
            boolean onChangedChanged = (dirtyAll & 0x380) == 256;
            Object switchValue = composer.P();
            if (onChangedChanged || switchValue == empty) {
               switchValue = new X.Y_2(onChanged, 5);
               composer.l0(switchValue);
            }
            Function0 onSwitch = (Function0) switchValue;
            composer.t(false);
            ChipButton(switchLabel, onSwitch, composer, 0);
         }
         composer.t(false);
         int voiceProfile = ((Number) CallMedia.voiceProfile.getValue()).intValue();
         // voiceProfile 1 shows the lower label, 2 the higher one, and any other value natural.
         String voiceLabel = voiceProfile != 1
               ? voiceProfile != 2 ? (String) translator.invoke("Voice: natural", "Voz: natural", "Voix : naturelle")
               : (String) translator.invoke("Voice: higher", "Voz: aguda", "Voix : aigu\u00eb")
               : (String) translator.invoke("Voice: lower", "Voz: grave", "Voix : grave");
         composer.Z(520780084);
         boolean onChangedChanged = (dirtyAll & 0x380) == 256;
         Object voiceValue = composer.P();
         if (onChangedChanged || voiceValue == empty) {
            voiceValue = new X.Y_2(onChanged, 6);
            composer.l0(voiceValue);
         }
         Function0 onVoice = (Function0) voiceValue;
         composer.t(false);
         ChipButton(voiceLabel, onVoice, composer, 0);
         ChipButton((String) translator.invoke("End call", "Finalizar llamada", "Terminer l\u2019appel"),
               new CallControlAction(context, onChanged, 2), composer, 0);
         B.e_2.r(composer, false, true, false, false);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new R0.X_2(call, translator, onChanged, changed, 7);
      }
   }

   public static final void ContactRow(ContactSummary contact, String personaId, int refreshKey, Function3 translator,
         Function0 onBack, Function0 onChanged, m0.p_2 composer, int changed) {
      composer.a0(-192791034);
      Context context = (Context) composer.m(U0.Y_2.b);
      String contactId = contact.getId();
      composer.Z(1486102899);
      // messageText is recreated empty when the contact id or personaId changes, so typed text
      // does not carry over to another conversation. personaId's slot (0x70) counts as changed
      // when it reads 32. Only when the slot is 0 or has bit 64 set, i.e. (slot ^ 0x30) > 32, is
      // g(personaId) consulted.
      boolean textKeyChanged = composer.g(contactId)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.g(personaId) || (changed & 0x30) == 32);
      Object textValue = composer.P();
      m0.O_2 empty = m0.l_2.a;
      m0.O_2 policy = m0.O_2.V;
      if (textKeyChanged || textValue == empty) {
         textValue = m0.q_2.J("", policy);
         composer.l0(textValue);
      }
      m0.T_2 messageText = (m0.T_2) textValue;
      Object recorderValue = B.e_2.f(composer, false, 1486105480);
      if (recorderValue == empty) {
         recorderValue = m0.q_2.J(null, policy);
         composer.l0(recorderValue);
      }
      m0.T_2 recorder = (m0.T_2) recorderValue;
      Object clipValue = B.e_2.f(composer, false, 1486107723);
      if (clipValue == empty) {
         clipValue = m0.q_2.J(null, policy);
         composer.l0(clipValue);
      }
      m0.T_2 recordedClip = (m0.T_2) clipValue;
      Object recordingValue = B.e_2.f(composer, false, 1486110073);
      if (recordingValue == empty) {
         recordingValue = m0.q_2.J(Boolean.FALSE, policy);
         composer.l0(recordingValue);
      }
      m0.T_2 recording = (m0.T_2) recordingValue;
      Object playerValue = B.e_2.f(composer, false, 1486111782);
      if (playerValue == empty) {
         playerValue = m0.q_2.J(null, policy);
         composer.l0(playerValue);
      }
      m0.T_2 player = (m0.T_2) playerValue;
      Object playingValue = B.e_2.f(composer, false, 1486114123);
      if (playingValue == empty) {
         playingValue = m0.q_2.J(null, policy);
         composer.l0(playingValue);
      }
      m0.T_2 playingClip = (m0.T_2) playingValue;
      Object errorValue = B.e_2.f(composer, false, 1486116321);
      if (errorValue == empty) {
         errorValue = m0.q_2.J(null, policy);
         composer.l0(errorValue);
      }
      m0.T_2 errorText = (m0.T_2) errorValue;
      Object selectedValue = B.e_2.f(composer, false, 1486118291);
      if (selectedValue == empty) {
         selectedValue = m0.q_2.J(null, policy);
         composer.l0(selectedValue);
      }
      m0.T_2 selectedMessage = (m0.T_2) selectedValue;
      Object detailsValue = B.e_2.f(composer, false, 1486120793);
      if (detailsValue == empty) {
         detailsValue = m0.q_2.J(Boolean.FALSE, policy);
         composer.l0(detailsValue);
      }
      m0.T_2 showDetails = (m0.T_2) detailsValue;
      Object confirmValue = B.e_2.f(composer, false, 1486122681);
      if (confirmValue == empty) {
         confirmValue = m0.q_2.J(Boolean.FALSE, policy);
         composer.l0(confirmValue);
      }
      m0.T_2 confirmClear = (m0.T_2) confirmValue;
      composer.t(false);
      androidx.lifecycle.W_2 contract = new androidx.lifecycle.W_2(6);
      composer.Z(1486126923);
      // Same slot rule for translator (0x1c00, changed at 2048). The permission callback is
      // rebuilt so its error text uses the current translator.
      boolean translatorChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.g(translator)
            || (changed & 0xc00) == 2048;
      Object permissionValue = composer.P();
      if (translatorChanged || permissionValue == empty) {
         permissionValue = new PermissionCallbacks(translator, 2, errorText);
         composer.l0(permissionValue);
      }
      Function1 onPermission = (Function1) permissionValue;
      composer.t(false);
      d.i_2 micLauncher = n2.f_2.H(contract, onPermission, composer, 8);
      String effectId = contact.getId();
      composer.Z(1486174479);
      Object disposeValue = composer.P();
      if (disposeValue == empty) {
         disposeValue = new W.a_2(recorder, player, playingClip, recordedClip, 4);
         composer.l0(disposeValue);
      }
      Function1 onDispose = (Function1) disposeValue;
      composer.t(false);
      m0.q_2.c(effectId, personaId, onDispose, composer);
      String conversationId = contact.getId();
      composer.Z(1486179903);
      boolean refreshChanged;
      // Same slot rule for refreshKey (0x380, changed at 256). The conversation is reloaded from
      // ChatService when refreshKey or the contact id changes.
      if (((changed & 0x380 ^ 0x180) <= 256 || !composer.e(refreshKey)) && (changed & 0x180) != 256) {
         refreshChanged = false;
      } else {
         refreshChanged = true;
      }
      boolean conversationChanged = refreshChanged | composer.g(conversationId);
      Object conversationValue = composer.P();
      if (conversationChanged || conversationValue == empty) {
         conversationValue = ChatService.loadConversation(context, contact.getId());
         composer.l0(conversationValue);
      }
      List conversation = (List) conversationValue;
      composer.t(false);
      y0.i_2 base = y0.i_2.b;
      y0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b, 16,
            0.0F, 2);
      float gap = 8;
      a0.e_2 columnSpacing = new a0.e_2(gap);
      composer.Z(-483455358);
      y0.b_2 startAlignment = y0.a_2.W;
      R0.H_2 columnPolicy = a0.q_2.a(columnSpacing, startAlignment, composer);
      composer.Z(-1323940314);
      int columnKey = composer.P;
      m0.e0_2 columnLocals = composer.p();
      T0.n_2 factory = T0.i_2.b;
      u0.a_2 columnContent = R0.Y_2.i(columnModifier);
      m0.d_2 applier = composer.a;
      boolean hasApplier = applier instanceof m0.d_2;
      if (!hasApplier) {
         m0.q_2.F();
         throw null;
      }
      composer.c0();
      if (composer.O) {
         composer.o(factory);
      } else {
         composer.o0();
      }
      T0.h_2 setPolicy = T0.i_2.e;
      m0.q_2.R(columnPolicy, composer, setPolicy);
      T0.h_2 setLocals = T0.i_2.d;
      m0.q_2.R(columnLocals, composer, setLocals);
      T0.h_2 setKey = T0.i_2.f;
      if (composer.O || !Intrinsics.areEqual(composer.P(), columnKey)) {
         B.e_2.m(columnKey, composer, columnKey, setKey);
      }
      B.e_2.n(0, columnContent, new m0.u0_2(composer), composer, 2058660585);
      FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
      y0.c_2 rowAlignment = y0.a_2.V;
      composer.Z(693286680);
      R0.H_2 headerPolicy = a0.Q_2.a(a0.h_2.a, rowAlignment, composer);
      composer.Z(-1323940314);
      int headerKey = composer.P;
      m0.e0_2 headerLocals = composer.p();
      u0.a_2 headerContent = R0.Y_2.i(fillWidth);
      if (!hasApplier) {
         m0.q_2.F();
         throw null;
      }
      composer.c0();
      if (composer.O) {
         composer.o(factory);
      } else {
         composer.o0();
      }
      m0.q_2.R(headerPolicy, composer, setPolicy);
      m0.q_2.R(headerLocals, composer, setLocals);
      if (composer.O || !Intrinsics.areEqual(composer.P(), headerKey)) {
         B.e_2.m(headerKey, composer, headerKey, setKey);
      }
      B.e_2.n(0, headerContent, new m0.u0_2(composer), composer, 2058660585);
      a0.S_2 rowScope = a0.S_2.a;
      // onBack is in slot 4 (0xe000), and changed >> 12 moves its bits into the button's slot 0.
      k0.I_2.e(onBack, null, false, null, null, null, null, null, null,
            u0.f_2.b(composer, -1401317219, new ButtonContent(translator, 3)), composer,
            changed >> 12 & 0xe | 0x30000000, 510);
      String displayName = contact.getDisplayName();
      long nameSize = n2.f_2.y(22);
      g1.k_2 fontWeight = g1.k_2.V;
      k0.p1.b(displayName, a0.S_2.a(rowScope, base), 0L, nameSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 199680, 0, 131028);
      composer.Z(-44009879);
      Object detailsToggleValue = composer.P();
      if (detailsToggleValue == empty) {
         detailsToggleValue = new ToggleStateAction(showDetails, 1);
         composer.l0(detailsToggleValue);
      }
      Function0 onToggleDetails = (Function0) detailsToggleValue;
      composer.t(false);
      k0.I_2.e(onToggleDetails, null, false, null, null, null, null, null, null,
            u0.f_2.b(composer, -800488556, new ToggleLabelContent(0, showDetails, translator)), composer, 805306374, 510);
      B.e_2.r(composer, false, true, false, false);
      String tags = b3.m_2.e0(w3.i_2.R(ContactStore.getPolicy(context, contact.getId()).fingerprint), " ", null, null, null, 62);
      k0.p1.b(tags, null, mutedColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3456, 0, 131058);
      composer.Z(-258979347);
      Object confirmToggleValue = composer.P();
      if (confirmToggleValue == empty) {
         confirmToggleValue = new ToggleStateAction(confirmClear, 2);
         composer.l0(confirmToggleValue);
      }
      Function0 onAskClear = (Function0) confirmToggleValue;
      composer.t(false);
      k0.I_2.e(onAskClear, null, false, null, null, null, null, null, null,
            u0.f_2.b(composer, 1793157625, new ButtonContent(translator, 4)), composer, 805306374, 510);
      if (!(1.0F > 0.0)) {
         throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }
      e2.y_2.b(new LayoutWeightElement(D.k_2.i(1.0F, Float.MAX_VALUE), true), null, null, false, new a0.e_2(10), null,
            null, false, new ContactListContent2(conversation, translator, contact, showDetails, context, personaId, player,
                  playingClip, errorText, selectedMessage),
            composer, 24576, 238);
      String error = (String) errorText.getValue();
      composer.Z(-258762101);
      if (error != null) {
         k0.p1.b(error, null, warningColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
      }
      composer.t(false);
      a0.e_2 inputSpacing = new a0.e_2(gap);
      composer.Z(693286680);
      R0.H_2 inputPolicy = a0.Q_2.a(inputSpacing, y0.a_2.U, composer);
      composer.Z(-1323940314);
      int inputKey = composer.P;
      m0.e0_2 inputLocals = composer.p();
      u0.a_2 inputContent = R0.Y_2.i(base);
      if (!(applier instanceof m0.d_2)) {
         m0.q_2.F();
         throw null;
      }
      composer.c0();
      if (composer.O) {
         composer.o(factory);
      } else {
         composer.o0();
      }
      m0.q_2.R(inputPolicy, composer, setPolicy);
      m0.q_2.R(inputLocals, composer, setLocals);
      if (composer.O || !Intrinsics.areEqual(composer.P(), inputKey)) {
         B.e_2.m(inputKey, composer, inputKey, setKey);
      }
      B.e_2.n(0, inputContent, new m0.u0_2(composer), composer, 2058660585);
      String text = (String) messageText.getValue();
      y0.l_2 fieldModifier = a0.S_2.a(rowScope, base);
      composer.Z(-43778301);
      boolean textStateChanged = composer.g(messageText);
      Object onTextValue = composer.P();
      if (textStateChanged || onTextValue == empty) {
         onTextValue = new U0.S_2(messageText, 1);
         composer.l0(onTextValue);
      }
      Function1 onTextChange = (Function1) onTextValue;
      composer.t(false);
      k0.n0_2.a(text, onTextChange, fieldModifier, false, false, null,
            u0.f_2.b(composer, -1324593295, new PromptLabel(translator, 1)), null, null, null, null, null, null, false,
            null, null, null, false, 4, 0, null, null, null, composer, 1572864, 100663296, 0, 8126392);
      k0.I_2.a(new ThreadVaporizer(messageText, context, personaId, contact, onChanged),
            androidx.compose.foundation.layout.c_2.f(base, 56, Float.NaN), false, null, null, null, null, null, null,
            u0.f_2.b(composer, 1113673415, new ButtonContent(translator, 10)), composer, 805306416, 508);
      B.e_2.r(composer, false, true, false, false);
      a0.e_2 clipSpacing = new a0.e_2(4);
      composer.Z(-483455358);
      R0.H_2 clipPolicy = a0.q_2.a(clipSpacing, startAlignment, composer);
      composer.Z(-1323940314);
      int clipKey = composer.P;
      m0.e0_2 clipLocals = composer.p();
      u0.a_2 clipContent = R0.Y_2.i(fillWidth);
      if (!(applier instanceof m0.d_2)) {
         m0.q_2.F();
         throw null;
      }
      composer.c0();
      if (composer.O) {
         composer.o(factory);
      } else {
         composer.o0();
      }
      m0.q_2.R(clipPolicy, composer, setPolicy);
      m0.q_2.R(clipLocals, composer, setLocals);
      if (composer.O || !Intrinsics.areEqual(composer.P(), clipKey)) {
         B.e_2.m(clipKey, composer, clipKey, setKey);
      }
      clipContent.invoke(new m0.u0_2(composer), composer, 0);
      composer.Z(2058660585);
      k0.I_2.e(new ToggleRecordingAction(context, micLauncher, personaId, contact, recording, recorder, recordedClip, translator,
            errorText), null, false, null, null, null, null, null, null,
            u0.f_2.b(composer, 855882863, new ToggleLabelContent(1, recording, translator)), composer, 805306368, 510);
      composer.Z(-43701859);
      // Play, send and discard for a recorded clip appear only after recording has stopped and
      // while a clip is held.
      if (!(Boolean) recording.getValue() && (PrivateAudioStream) recordedClip.getValue() != null) {
         k0.I_2.e(new MessageActionTask(recordedClip, context, player, playingClip, translator, errorText), null, false, null,
               null, null, null, null, null, u0.f_2.b(composer, 24271434, new ButtonContent(translator, 11)),
               composer, 805306368, 510);
         k0.I_2.e(new MessageActionTask(context, personaId, recordedClip, onChanged, translator, contact), null, false, null,
               null, null, null, null, null, u0.f_2.b(composer, -1072466111, new ButtonContent(translator, 12)),
               composer, 805306368, 510);
         composer.Z(-43680901);
         Object discardValue = composer.P();
         if (discardValue == empty) {
            discardValue = new ToggleStateAction(recordedClip, 3);
            composer.l0(discardValue);
         }
         Function0 onDiscard = (Function0) discardValue;
         composer.t(false);
         k0.I_2.e(onDiscard, null, false, null, null, null, null, null, null,
               u0.f_2.b(composer, -1014483838, new ButtonContent(translator, 13)), composer, 805306374, 510);
      }
      B.e_2.r(composer, false, false, true, false);
      B.e_2.r(composer, false, false, true, false);
      composer.t(false);
      composer.Z(1486529806);
      // Clearing the conversation goes through a confirmation dialog first.
      if ((Boolean) confirmClear.getValue()) {
         composer.Z(1486530543);
         Object dismissValue = composer.P();
         if (dismissValue == empty) {
            dismissValue = new ToggleStateAction(confirmClear, 4);
            composer.l0(dismissValue);
         }
         Function0 onDismiss = (Function0) dismissValue;
         composer.t(false);
         k0.k_2.a(onDismiss,
               u0.f_2.b(composer, -536794151,
                     new ContactSheetContent(context, personaId, confirmClear, onChanged, translator, contact)),
               null, u0.f_2.b(composer, -1322792041, new ConfirmDialogContent(0, confirmClear, translator)), null,
               u0.f_2.b(composer, -2108789931, new PromptLabel(translator, 2)),
               u0.f_2.b(composer, 1793178420, new PromptLabel(translator, 3)), null, 0L, 0L, 0L, 0L, 0.0F, null,
               composer, 1772598, 0);
      }
      composer.t(false);
      ChatMessage selected = (ChatMessage) selectedMessage.getValue();
      // A selected message opens a dialog of actions for it, and dismissing the dialog goes
      // through ToggleStateAction on selectedMessage.
      if (selected != null) {
         composer.Z(-258626809);
         Object dismissValue = composer.P();
         if (dismissValue == empty) {
            dismissValue = new ToggleStateAction(selectedMessage, 6);
            composer.l0(dismissValue);
         }
         Function0 onDismiss = (Function0) dismissValue;
         composer.t(false);
         k0.k_2.a(onDismiss,
               u0.f_2.b(composer, -1312430424,
                     new ContactInviteAction(context, contact, selected, onChanged, personaId, selectedMessage, translator)),
               null, u0.f_2.b(composer, 2108871270, new ConfirmDialogContent(1, selectedMessage, translator)), null,
               u0.f_2.b(composer, 1235205668, new PromptLabel(translator, 4)),
               u0.f_2.b(composer, -1349110781, new PromptLabel(translator, 5)), null, 0L, 0L, 0L, 0L, 0.0F, null,
               composer, 1772598, 0);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new ContactSummaryContent(contact, personaId, refreshKey, translator, onBack, onChanged, changed);
      }
   }

   public static final void playClip(m0.T_2 player, m0.T_2 playingClip, Function3 translator, m0.T_2 errorText,
         PrivateAudioStream clip) {
      // Current playback is stopped first, so at most one MediaPlayer is held by these states at a
      // time.
      stopPlayback(player, playingClip);
      boolean failed;
      try {
         MediaPlayer mediaPlayer = new MediaPlayer();
         // The player is held at once, so the failure path's stopPlayback releases it.
         player.setValue(mediaPlayer);
         mediaPlayer.setDataSource(clip.descriptor.getFileDescriptor());
         mediaPlayer.prepare();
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
         errorText.setValue((String) translator.invoke("Audio could not be played.", "No se pudo reproducir.",
               "Lecture audio impossible."));
      }
   }

   /**
    * The state must hold a Boolean; a null value throws when unboxed.
    */
   public static final boolean readFlag(m0.T_2 state) {
      return (Boolean) state.getValue();
   }

   // Locks the session: clears the screen state, falls back to the primary persona when the active one
   // may not stay selected, ends calls and stops background sync when nothing is left to deliver.
   public static final void lockSession(AtomicLong sessionGeneration, Context context, Object lock, m0.T_2 unlocked,
         m0.T_2 selectedContactId, m0.T_2 openPanel, m0.T_2 codeInput, m0.T_2 pinInput, m0.T_2 noticeText,
         m0.T_2 pendingCall, m0.T_2 refreshCount) {
      // The generation counter is advanced before anything else, so any holder of the previous
      // generation value already sees a different one while the rest of the lock runs.
      sessionGeneration.incrementAndGet();
      unlocked.setValue(Boolean.FALSE);
      selection.ContactFocus.focusedContactId = null;
      selectedContactId.setValue(null);
      openPanel.setValue("");
      codeInput.setValue("");
      pinInput.setValue("");
      noticeText.setValue("");
      pendingCall.setValue(null);
      PersonaManager.unlockedPersonaIds.clear();
      // A missing key yields "primary", and the null check keeps the same default.
      String activeId = M0.c_2.A(context, "pharoah_cyber_personas_v1").getString("active_persona_id", "primary");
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
      // persona carries the stored id, that persona is hidden, or the w3.q_2.M check on its code
      // does not hold.
      if (active == null || active.hiddenVault || !w3.q_2.M(active.pinCode)) {
         M0.c_2.A(context, "pharoah_cyber_personas_v1").edit().putString("active_persona_id", "primary").apply();
         String primaryName = PersonaManager.defaultPersona.callsign;
         SharedPreferences.Editor editor = M0.c_2.A(context, "family_permissions_v1").edit();
         String trimmedName = w3.i_2.i0(primaryName).toString();
         // Uses the same "Family Member" default as sendChat when the primary persona's name fails
         // the check.
         editor.putString("my_display_name", w3.q_2.M(trimmedName) ? "Family Member" : trimmedName).apply();
      }
      VaultStore.cancelSync();
      ChatService.INSTANCE.endCall(context, false);
      // Persisting explicitly_locked makes canMessage refuse every send from now on, whatever
      // persona id the caller holds, until the flag is stored as false again.
      M0.c_2.A(context, "family_permissions_v1").edit().putBoolean("explicitly_locked", true).apply();
      // Claiming and releasing the core share the screen's lock object, so within this block the
      // claim always runs before VaultStore.coreHolder.release and never against a released core.
      synchronized (lock) {
         if (!PersonaManager.isDecoyMode(context)) {
            try {
               SafetyCore core = VaultStore.coreHolder.core(context);
               long now = System.currentTimeMillis();
               // Two claims are merged: one for now and one for now + 3,600,000 ms, i.e. one hour
               // ahead. A lock at time t therefore also covers t + 1 h.
               List capabilities = b3.m_2.Y(b3.m_2.h0(core.claimCapabilities(now),
                     core.claimCapabilities(now + 3600000L)));
               // An empty claim result is not saved and leaves the capability store as it was.
               if (!capabilities.isEmpty()) {
                  VaultStore.capabilityStore.save(context, capabilities);
               }
            } catch (Throwable error) {
               // Claiming capabilities is best effort; the lock goes on regardless.
            }
         }
         VaultStore.coreHolder.release(context);
      }
      // The sync service is stopped only when restricted or when the capability store reports
      // nothing pending. Otherwise it keeps running after the lock.
      if (PersonaManager.isDecoyMode(context) || VaultStore.capabilityStore.pending(context).isEmpty()) {
         context.stopService(new Intent(context, BeaconSyncService.class));
      }
      // Bumping refreshCount comes last, so the persona, core and contact list cached in
      // BridgeInboxScreen are recomputed from the state written above.
      refreshCount.setValue(readInt(refreshCount) + 1);
   }

   /**
    * Does nothing when restricted or locked.
    */
   public static final void startCall(boolean restricted, Context context, Persona persona, d.i_2 permissionLauncher,
         m0.T_2 unlocked, m0.T_2 pendingCall, m0.T_2 pendingCallPersona, m0.T_2 refreshCount, ContactSummary contact,
         boolean video) {
      if (!restricted && isEnabled(unlocked)) {
         // When the RECORD_AUDIO check does not return 0, the call is parked in pendingCall
         // together with the persona id, and the permission name is handed to permissionLauncher.
         if (e2.y_2.m(context, "android.permission.RECORD_AUDIO") != 0) {
            pendingCall.setValue(new a3.i_2(contact.getId(), contact.getDisplayName(), video));
            pendingCallPersona.setValue(persona.personaId);
            permissionLauncher.F("android.permission.RECORD_AUDIO");
         } else {
            ChatService.INSTANCE.placeCall(context, contact.getId(), contact.getDisplayName(), video);
            // refreshCount is bumped only when the call starts directly.
            refreshCount.setValue(readInt(refreshCount) + 1);
         }
      }
   }

   public static final String translate(m0.T_2 language, String english, String spanish, String french) {
      return AppTheme.pickLocalized((AppLanguage) language.getValue(), english, spanish, french);
   }

   public static final void PairingScreen(String invitation, Function3 translator, Function0 onBack, ContactInviteAction onAdd,
         m0.p_2 composer, int changed) {
      composer.a0(-423968879);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.g(invitation) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.i(translator) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.i(onBack) ? 256 : 128;
      }
      int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.i(onAdd) ? 2048 : 1024) : dirty;
      if ((dirtyAll & 0x16db) == 1170 && composer.G()) {
         composer.U();
      } else {
         Context context = (Context) composer.m(U0.Y_2.b);
         composer.Z(-2019134960);
         Object personaValue = composer.P();
         m0.O_2 empty = m0.l_2.a;
         if (personaValue == empty) {
            // The persona id is captured once, at first composition, so pairing stays in the
            // persona that was active when the screen opened.
            personaValue = PersonaManager.activePersona(context).personaId;
            composer.l0(personaValue);
         }
         String personaId = (String) personaValue;
         Object scanErrorValue = B.e_2.f(composer, false, -2019132349);
         m0.O_2 policy = m0.O_2.V;
         if (scanErrorValue == empty) {
            scanErrorValue = m0.q_2.J(null, policy);
            composer.l0(scanErrorValue);
         }
         m0.T_2 scanError = (m0.T_2) scanErrorValue;
         Object scannerValue = B.e_2.f(composer, false, -2019130373);
         if (scannerValue == empty) {
            scannerValue = m0.q_2.J(Boolean.FALSE, policy);
            composer.l0(scannerValue);
         }
         m0.T_2 scannerOpen = (m0.T_2) scannerValue;
         composer.t(false);
         d.i_2 permissionLauncher = n2.f_2.H(new androidx.lifecycle.W_2(6),
               new d.b_2(context, personaId, translator, scannerOpen, scanError), composer, 8);
         composer.Z(-2019111656);
         Object inviteValue = composer.P();
         if (inviteValue == empty) {
            inviteValue = m0.q_2.J("", policy);
            composer.l0(inviteValue);
         }
         m0.T_2 inviteText = (m0.T_2) inviteValue;
         Object nicknameValue = B.e_2.f(composer, false, -2019110088);
         if (nicknameValue == empty) {
            nicknameValue = m0.q_2.J("", policy);
            composer.l0(nicknameValue);
         }
         m0.T_2 nicknameText = (m0.T_2) nicknameValue;
         composer.t(false);
         composer.Z(-2019108814);
         // While the scanner is open it replaces the whole screen. The early return still sets the
         // restart callback before leaving.
         if ((Boolean) scannerOpen.getValue()) {
            composer.Z(-2019107796);
            Object closeValue = composer.P();
            if (closeValue == empty) {
               closeValue = new ToggleStateAction(scannerOpen, 17);
               composer.l0(closeValue);
            }
            Function0 closeScanner = (Function0) closeValue;
            Object scannedValue = B.e_2.f(composer, false, -2019107113);
            if (scannedValue == empty) {
               scannedValue = new NotificationPermissionLambda(inviteText, scannerOpen, 1);
               composer.l0(scannedValue);
            }
            Function1 onScanned = (Function1) scannedValue;
            composer.t(false);
            // translator's slot moves from 0x70 to 0x380, matching its third position in z.c_2.b.
            z.c_2.b(closeScanner, onScanned, translator, warningColor, surfaceColor, composer,
                  dirtyAll << 3 & 0x380 | 0x6c36);
            composer.t(false);
            m0.i0_2 restartScope = composer.x();
            if (restartScope != null) {
               restartScope.d = new RecordingStateLambda(invitation, translator, onBack, onAdd, changed, 0);
            }
            return;
         }
         composer.t(false);
         y0.l_2 modifier = androidx.compose.foundation.layout.b_2.f(
               n2.f_2.Q(androidx.compose.foundation.layout.c_2.b, n2.f_2.I(composer)), 20);
         a0.e_2 spacing = new a0.e_2(14);
         composer.Z(-483455358);
         R0.H_2 measurePolicy = a0.q_2.a(spacing, y0.a_2.W, composer);
         composer.Z(-1323940314);
         int compoundKey = composer.P;
         m0.e0_2 locals = composer.p();
         T0.n_2 factory = T0.i_2.b;
         u0.a_2 content = R0.Y_2.i(modifier);
         if (!(composer.a instanceof m0.d_2)) {
            m0.q_2.F();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.o(factory);
         } else {
            composer.o0();
         }
         m0.q_2.R(measurePolicy, composer, T0.i_2.e);
         m0.q_2.R(locals, composer, T0.i_2.d);
         T0.h_2 setKey = T0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKey)) {
            B.e_2.m(compoundKey, composer, compoundKey, setKey);
         }
         B.e_2.n(0, content, new m0.u0_2(composer), composer, 2058660585);
         k0.p1.b((String) translator.invoke("Connect in person", "Conecta en persona", "Connectez-vous en personne"), null,
               0L, n2.f_2.y(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
               131062);
         // invitation's slot (0xe) is passed on, and 0x30 fills slot 1, which receives the
         // constant 220.
         z.c_2.c(invitation, 220, composer, dirtyAll & 0xe | 0x30);
         String instructions = (String) translator.invoke("Both people must scan or paste the other\u2019s invitation in their chosen workspace. An incoming invitation stays hidden until you do. Compare fingerprints before sharing sensitive information.",
               "Ambas personas deben escanear o pegar la invitaci\u00f3n de la otra en el espacio elegido. La invitaci\u00f3n entrante queda oculta hasta entonces. Compara las huellas antes de compartir informaci\u00f3n sensible.",
               "Chacun doit scanner ou coller l\u2019invitation de l\u2019autre dans l\u2019espace choisi. L\u2019invitation re\u00e7ue reste masqu\u00e9e jusque-l\u00e0. Comparez les empreintes avant tout \u00e9change sensible.");
         k0.p1.b(instructions, null, mutedColor, n2.f_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
         ChipButton((String) translator.invoke("Scan invitation", "Escanear invitaci\u00f3n", "Scanner l\u2019invitation"),
               new T0.H_2(context, permissionLauncher, scannerOpen, 9), composer, 0);
         ChipButton((String) translator.invoke("Paste from clipboard", "Pegar del portapapeles",
               "Coller depuis le presse-papiers"), new B0.b_2(context, 17, inviteText), composer, 0);
         String error = (String) scanError.getValue();
         composer.Z(249520782);
         if (error != null) {
            k0.p1.b(error, null, mutedColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3456, 0, 131058);
         }
         composer.t(false);
         String nickname = (String) nicknameText.getValue();
         FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
         composer.Z(249523558);
         Object onNicknameValue = composer.P();
         if (onNicknameValue == empty) {
            onNicknameValue = new U0.S_2(nicknameText, 5);
            composer.l0(onNicknameValue);
         }
         Function1 onNicknameChange = (Function1) onNicknameValue;
         composer.t(false);
         k0.n0_2.a(nickname, onNicknameChange, fillWidth, false, false, null,
               u0.f_2.b(composer, -521071871, new PromptLabel(translator, 6)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String invite = (String) inviteText.getValue();
         composer.Z(249528741);
         Object onInviteValue = composer.P();
         if (onInviteValue == empty) {
            onInviteValue = new U0.S_2(inviteText, 6);
            composer.l0(onInviteValue);
         }
         Function1 onInviteChange = (Function1) onInviteValue;
         composer.t(false);
         k0.n0_2.a(invite, onInviteChange, fillWidth, false, false, null,
               u0.f_2.b(composer, 1736581226, new PromptLabel(translator, 7)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String addLabel = (String) translator.invoke("Add contact", "A\u00f1adir contacto", "Ajouter le contact");
         // Add is enabled from the invite text alone; the nickname may be left empty.
         boolean canAdd = !w3.q_2.M((String) inviteText.getValue());
         composer.Z(249535535);
         boolean onAddChanged = (dirtyAll & 0x1c00) == 2048;
         Object addValue = composer.P();
         if (onAddChanged || addValue == empty) {
            addValue = new T0.H_2(onAdd, inviteText, nicknameText, 10);
            composer.l0(addValue);
         }
         Function0 onAddClick = (Function0) addValue;
         composer.t(false);
         ActionButton(addLabel, canAdd, onAddClick, composer, 0);
         // onBack's slot 0x380 shifted down by 3 lands in ChipButton's onClick slot 0x70.
         ChipButton((String) translator.invoke("Back", "Volver", "Retour"), onBack, composer, dirtyAll >> 3 & 0x70);
         B.e_2.r(composer, false, true, false, false);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new RecordingStateLambda(invitation, translator, onBack, onAdd, changed, 1);
      }
   }

   public static final void PrivacyScreen(Function3 translator, boolean restricted, Function0 onChanged,
         LockAction onOpenWorkspace, m0.p_2 composer, int changed) {
      composer.a0(-996900638);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.i(translator) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.h(restricted) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.i(onChanged) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.i(onOpenWorkspace) ? 2048 : 1024;
      }
      if ((dirty & 0x16db) == 1170 && composer.G()) {
         composer.U();
      } else {
         Context context = (Context) composer.m(U0.Y_2.b);
         composer.Z(-198179502);
         Object codeValue = composer.P();
         m0.O_2 empty = m0.l_2.a;
         m0.O_2 policy = m0.O_2.V;
         if (codeValue == empty) {
            codeValue = m0.q_2.J("", policy);
            composer.l0(codeValue);
         }
         m0.T_2 code = (m0.T_2) codeValue;
         Object pinValue = B.e_2.f(composer, false, -198177966);
         if (pinValue == empty) {
            pinValue = m0.q_2.J("", policy);
            composer.l0(pinValue);
         }
         m0.T_2 pin = (m0.T_2) pinValue;
         Object errorValue = B.e_2.f(composer, false, -198176419);
         if (errorValue == empty) {
            errorValue = m0.q_2.J(null, policy);
            composer.l0(errorValue);
         }
         m0.T_2 error = (m0.T_2) errorValue;
         composer.t(false);
         y0.l_2 modifier = androidx.compose.foundation.layout.b_2.f(
               n2.f_2.Q(androidx.compose.foundation.layout.c_2.b, n2.f_2.I(composer)), 20);
         a0.e_2 spacing = new a0.e_2(16);
         composer.Z(-483455358);
         R0.H_2 measurePolicy = a0.q_2.a(spacing, y0.a_2.W, composer);
         composer.Z(-1323940314);
         int compoundKey = composer.P;
         m0.e0_2 locals = composer.p();
         T0.n_2 factory = T0.i_2.b;
         u0.a_2 content = R0.Y_2.i(modifier);
         if (!(composer.a instanceof m0.d_2)) {
            m0.q_2.F();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.o(factory);
         } else {
            composer.o0();
         }
         m0.q_2.R(measurePolicy, composer, T0.i_2.e);
         m0.q_2.R(locals, composer, T0.i_2.d);
         T0.h_2 setKey = T0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKey)) {
            B.e_2.m(compoundKey, composer, compoundKey, setKey);
         }
         B.e_2.n(0, content, new m0.u0_2(composer), composer, 2058660585);
         k0.p1.b((String) translator.invoke("Privacy", "Privacidad", "Confidentialit\u00e9"), null, 0L, n2.f_2.y(30), null,
               null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         // onOpenWorkspace's slot 0x1c00 shifted down by 6 lands in ChipButton's onClick slot
         // 0x70.
         ChipButton((String) translator.invoke("Open another workspace", "Abrir otro espacio", "Ouvrir un autre espace"),
               onOpenWorkspace, composer, dirty >> 6 & 0x70);
         String explanation = (String) translator.invoke("A private workspace stays out of the conversation list until you enter its code. It locks again when you leave the app.",
               "Un espacio privado no aparece hasta introducir su c\u00f3digo. Se bloquea al salir de la app.",
               "Un espace priv\u00e9 reste masqu\u00e9 tant que son code n\u2019est pas saisi. Il se verrouille quand vous quittez l\u2019app.");
         k0.p1.b(explanation, null, mutedColor, n2.f_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 3456, 0, 131058);
         String codeText = (String) code.getValue();
         FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
         composer.Z(-1908133792);
         Object onCodeValue = composer.P();
         if (onCodeValue == empty) {
            onCodeValue = new U0.S_2(code, 7);
            composer.l0(onCodeValue);
         }
         Function1 onCodeChange = (Function1) onCodeValue;
         composer.t(false);
         k0.n0_2.a(codeText, onCodeChange, fillWidth, false, false, null,
               u0.f_2.b(composer, 1267965010, new PromptLabel(translator, 8)), null, null, null, null, null, null,
               false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
         String pinText = (String) pin.getValue();
         h1.r_2 pinTransformation = new h1.r_2();
         composer.Z(-1908128545);
         Object onPinValue = composer.P();
         if (onPinValue == empty) {
            onPinValue = new U0.S_2(pin, 8);
            composer.l0(onPinValue);
         }
         Function1 onPinChange = (Function1) onPinValue;
         composer.t(false);
         k0.n0_2.a(pinText, onPinChange, fillWidth, false, false, null,
               u0.f_2.b(composer, -560083653, new PromptLabel(translator, 9)), null, null, null, null, null, null,
               false, pinTransformation, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8372152);
         ChipButton((String) translator.invoke("Create private workspace", "Crear espacio privado",
               "Cr\u00e9er un espace priv\u00e9"),
               new WorkspaceOpenAction(restricted, context, translator, onChanged, pin, code, error), composer, 0);
         String errorMessage = (String) error.getValue();
         composer.Z(-1908093785);
         if (errorMessage != null) {
            k0.p1.b(errorMessage, null, warningColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, composer, 3456, 0, 131058);
         }
         composer.t(false);
         k0.p1.b((String) translator.invoke("Screen capture is blocked in release builds. Private media and PIN records are encrypted on this device. No phone number or email is required for pairing.",
               "La captura est\u00e1 bloqueada en versiones publicadas. Los registros privados se cifran en este dispositivo. Vincular no requiere tel\u00e9fono ni correo.",
               "La capture est bloqu\u00e9e dans les versions publi\u00e9es. Les donn\u00e9es priv\u00e9es sont chiffr\u00e9es sur cet appareil. Aucun num\u00e9ro ni e-mail n\u2019est requis pour l\u2019association."),
               null, mutedColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 3456, 0, 131058);
         B.e_2.r(composer, false, true, false, false);
      }
      m0.i0_2 restartScope = composer.x();
      if (restartScope != null) {
         restartScope.d = new PlayerControlLambda(translator, restricted, onChanged, onOpenWorkspace, changed);
      }
   }

   public static final int DEFAULT_FLAGS = 0;
}
