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

/**
 * Composable body taking the composer and change flags; it hands the captured state holders to the
 * header and the screen content.
 */
public final class CameraScreen extends Lambda implements Function2 {
   public final MutableState analysisServer;
   public final MutableState myName;
   public final MutableState phoneIntake;
   public final MutableState routeIntake;
   public final MutableState busy;
   public final ActiveCallSession callSession;
   public final boolean pro;
   public final SafetyCore store;
   public final ContactSummary selectedContact;
   public final Persona seniorPersona;
   public final Context homeContext;
   public final AtomicLong frameLock;
   public final Object frameLockState;
   public final MutableState pinState;
   public final MutableState frontCameraState;
   public final MutableState discoverableState;
   public final MutableState errorState;
   public final MutableState messageState;
   public final MutableState displayNumberState;
   public final MutableState lowPowerState;
   public final CoroutineScope scope;
   public final Lifecycle lifecycle;
   public final ActivityResultLauncher permissionLauncher;
   public final List contacts;
   public final ActivityResultLauncher notificationLauncher;
   public final MutableState currentSceneState;
   public final MutableState pictureState;

   public CameraScreen(ContextScope scope, Context homeContext, Lifecycle lifecycle, ActivityResultLauncher permissionLauncher, ActivityResultLauncher notificationLauncher, Object frameLockState, List contacts, AtomicLong frameLock, MutableState analysisServer, MutableState myName, MutableState phoneIntake, MutableState routeIntake, MutableState busy, MutableState pinState, MutableState frontCameraState, MutableState discoverableState, MutableState errorState, MutableState messageState, MutableState displayNumberState, MutableState lowPowerState, MutableState currentSceneState, MutableState pictureState, ActiveCallSession callSession, Persona seniorPersona, ContactSummary selectedContact, SafetyCore store, boolean pro) {
      // 2 is the number of arguments i takes: the composer and the change flags.
      super(2);
      this.analysisServer = analysisServer;
      this.myName = myName;
      this.phoneIntake = phoneIntake;
      this.routeIntake = routeIntake;
      this.busy = busy;
      this.callSession = callSession;
      this.pro = pro;
      this.store = store;
      this.selectedContact = selectedContact;
      this.seniorPersona = seniorPersona;
      this.homeContext = homeContext;
      this.frameLock = frameLock;
      this.frameLockState = frameLockState;
      this.pinState = pinState;
      this.frontCameraState = frontCameraState;
      this.discoverableState = discoverableState;
      this.errorState = errorState;
      this.messageState = messageState;
      this.displayNumberState = displayNumberState;
      this.lowPowerState = lowPowerState;
      this.scope = scope;
      this.lifecycle = lifecycle;
      this.permissionLauncher = permissionLauncher;
      this.contacts = contacts;
      this.notificationLauncher = notificationLauncher;
      this.currentSceneState = currentSceneState;
      this.pictureState = pictureState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         // Skips only when bits 0, 1 and 3 of the flags read exactly 2; for example 3, or 10
         // (0b1010 & 0xb), redraws.
         composer.skipToGroupEnd();
      } else {
         long accent = BridgeScreensKt.accentColor;
         // The header reads only these five state holders, so changes to the others do not rebuild
         // it.
         ComposableLambdaImpl header = ComposableLambdaKt.composableLambda(composer, 824710226, new StateContent(this.analysisServer, this.myName, this.phoneIntake, this.routeIntake, this.busy));
         // HomeScreenContent takes myName before analysisServer and phoneIntake after
         // lowPowerState, unlike this constructor, so keep its order when adding arguments.
         // Casting scope back holds because the constructor only accepts a ContextScope.
         ScaffoldKt.Scaffold(null, null, header, null, null, 0, accent, 0L, null,
               ComposableLambdaKt.composableLambda(composer, -1281637816,
               new HomeScreenContent((ContextScope) this.scope, this.homeContext, this.lifecycle, this.permissionLauncher, this.notificationLauncher, this.frameLockState, this.contacts, this.frameLock, this.myName, this.analysisServer, this.routeIntake, this.busy, this.pinState, this.frontCameraState, this.discoverableState, this.errorState, this.messageState, this.displayNumberState, this.lowPowerState, this.phoneIntake, this.currentSceneState,
               this.pictureState, this.callSession, this.seniorPersona, this.selectedContact, this.store, this.pro)), composer, 806879616);
      }
      return Unit.INSTANCE;
   }
}
