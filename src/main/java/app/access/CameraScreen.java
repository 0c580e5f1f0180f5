/*
 * A two-argument Compose content function that lays out the main screen as a Scaffold. It wraps
 * two child content functions with composableLambda. StateContent gets the unlocked, language,
 * tab, selected-contact and open-panel states. HomeScreenContent gets almost every captured value:
 * the coroutine scope, lifecycle, permission launchers, lock, session generation counter,
 * contacts, all form and call states, the active call, persona, selected contact, core and
 * restricted flag. The class only stores and forwards these values. It reads none of them itself,
 * so the state each child sees is whatever the caller passes in.
 */
package app.access;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

public final class CameraScreen extends Lambda implements Function2 {
   /**
    * Every field is assigned once in the constructor and only handed on to the child content
    * below, so its meaning is set by StateContent and HomeScreenContent.
    */
   public final MutableState unlocked;
   public final MutableState language;
   public final MutableState tab;
   public final MutableState selectedContactId;
   public final MutableState openPanel;
   public final ActiveCallSession activeCall;
   public final boolean restricted;
   public final SafetyCore core;
   public final ContactSummary selectedContact;
   public final Persona persona;
   public final Context context;
   /**
    * The generation counter and lock object pass through unchanged, so HomeScreenContent shares
    * the caller's instances rather than copies.
    */
   public final AtomicLong sessionGeneration;
   public final Object lock;
   public final MutableState codeState;
   public final MutableState duressCodeState;
   public final MutableState confirmCodeState;
   public final MutableState errorMessageState;
   public final MutableState refreshCountState;
   public final MutableState hasWorkspaceState;
   public final MutableState loadingState;
   public final CoroutineScope scope;
   public final Lifecycle lifecycle;
   public final ActivityResultLauncher notificationLauncher;
   public final List contacts;
   public final ActivityResultLauncher microphoneLauncher;
   /**
    * These two states reach HomeScreenContent together with the call session and persona. They are
    * not read here.
    */
   public final MutableState pendingCallState;
   public final MutableState pendingCallPersonaState;

   public CameraScreen(ContextScope scope, Context context, Lifecycle lifecycle, ActivityResultLauncher notificationLauncher, ActivityResultLauncher microphoneLauncher, Object lock, List contacts, AtomicLong sessionGeneration, MutableState unlocked, MutableState language, MutableState tab, MutableState selectedContactId, MutableState openPanel, MutableState codeState, MutableState duressCodeState, MutableState confirmCodeState, MutableState errorMessageState, MutableState refreshCountState, MutableState hasWorkspaceState, MutableState loadingState, MutableState pendingCallState, MutableState pendingCallPersonaState, ActiveCallSession activeCall, Persona persona, ContactSummary selectedContact, SafetyCore core, boolean restricted) {
      // Arity 2 matches invoke's two arguments, the composer and the changed flags.
      super(2);
      this.unlocked = unlocked;
      this.language = language;
      this.tab = tab;
      this.selectedContactId = selectedContactId;
      this.openPanel = openPanel;
      this.activeCall = activeCall;
      this.restricted = restricted;
      this.core = core;
      this.selectedContact = selectedContact;
      this.persona = persona;
      this.context = context;
      this.sessionGeneration = sessionGeneration;
      this.lock = lock;
      this.codeState = codeState;
      this.duressCodeState = duressCodeState;
      this.confirmCodeState = confirmCodeState;
      this.errorMessageState = errorMessageState;
      this.refreshCountState = refreshCountState;
      this.hasWorkspaceState = hasWorkspaceState;
      this.loadingState = loadingState;
      this.scope = scope;
      this.lifecycle = lifecycle;
      this.notificationLauncher = notificationLauncher;
      this.contacts = contacts;
      this.microphoneLauncher = microphoneLauncher;
      this.pendingCallState = pendingCallState;
      this.pendingCallPersonaState = pendingCallPersonaState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         // On a skip, the group's earlier output stays as it was and no child lambdas are built.
         composer.skipToGroupEnd();
      } else {
         // The shared background color is passed to Scaffold as one of its color arguments. The
         // second color is left as 0L.
         long accent = BridgeScreensKt.backgroundColor;
         // The fixed key lets the composer match this header lambda with the same group on every
         // recomposition. Only five states are captured, so the header cannot see the call or form
         // state.
         ComposableLambdaImpl header = ComposableLambdaKt.composableLambda(composer, 824710226, new StateContent(this.unlocked, this.language, this.tab, this.selectedContactId, this.openPanel));
         // HomeScreenContent takes language before unlocked, and tab after
         // loadingState, unlike this constructor, so keep its order when adding arguments.
         // Casting scope back holds because the constructor only accepts a ContextScope.
         ScaffoldKt.Scaffold(null, null, header, null, null, 0, accent, 0L, null,
               ComposableLambdaKt.composableLambda(composer, -1281637816,
               new HomeScreenContent((ContextScope) this.scope, this.context, this.lifecycle, this.notificationLauncher, this.microphoneLauncher, this.lock, this.contacts, this.sessionGeneration, this.language, this.unlocked, this.selectedContactId, this.openPanel, this.codeState, this.duressCodeState, this.confirmCodeState, this.errorMessageState, this.refreshCountState, this.hasWorkspaceState, this.loadingState, this.tab, this.pendingCallState,
               this.pendingCallPersonaState, this.activeCall, this.persona, this.selectedContact, this.core, this.restricted)), composer, 806879616);
      }
      // Function2 must return a value, so Unit is returned on both branches.
      return Unit.INSTANCE;
   }
}
