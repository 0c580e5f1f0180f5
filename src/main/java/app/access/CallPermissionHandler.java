/*
 * Runs when the microphone permission request for a pending call returns, and places that call
 * only if it is still valid. The pending call is a Triple held in callTarget: contact id first,
 * then a string and a boolean that go on to ChatService.placeCall. It is always cleared first.
 * With permission, the call goes ahead only when the permissions store is not explicitly locked,
 * decoy mode is off, the active persona matches the one captured at request time, and the contact
 * id is still in the contact list. A denial sets a translated error message.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import uniffi.ghostbeacon.ContactSummary;

public final class CallPermissionHandler extends Lambda implements Function1 {
   public final Context context;
   public final List contacts;
   public final MutableState callTarget;
   public final MutableState capturedPersona;
   public final MutableState callCount;
   public final MutableState language;
   public final MutableState errorMessage;

   public CallPermissionHandler(Context context, List contacts, MutableState callTarget, MutableState capturedPersona, MutableState callCount, MutableState language, MutableState errorMessage) {
      super(1);
      this.context = context;
      this.contacts = contacts;
      this.callTarget = callTarget;
      this.capturedPersona = capturedPersona;
      this.callCount = callCount;
      this.language = language;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Object invoke(Object grantedArg) {
      boolean granted = (Boolean) grantedArg;
      MutableState target = this.callTarget;
      Triple call = (Triple) target.getValue();
      // The request is cleared before any check, so it is used at most once: a denial or a failed
      // check drops it, and a later grant cannot replay it.
      target.setValue(null);
      if (granted && call != null) {
         Context context = this.context;
         Intrinsics.checkNotNullParameter(context, "ctx");
         // A missing "explicitly_locked" key reads as false, so a fresh store counts as unlocked.
         boolean unlocked = !EncryptedPreferences.open(context, "family_permissions_v1").getBoolean("explicitly_locked", false);
         PersonaManager instance = PersonaManager.INSTANCE;
         boolean decoy = PersonaManager.isDecoyMode(context);
         String activePersona = PersonaManager.activePersona(context).personaId;
         String captured = (String) this.capturedPersona.getValue();
         String contact = (String) call.getFirst();
         Iterable contactList;
         // The list is sized from the contact count, or 10 when the iterable's size is unknown.
         ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactList = this.contacts, 10));
         for (ContactSummary summary : (Iterable<ContactSummary>) contactList) {
            ids.add(summary.getId());
         }
         // A set gives the membership test below; duplicate ids collapse into one entry. With
         // contacts "a" and "b", a call to "c" is not placed.
         Set knownIds = CollectionsKt.toSet(ids);
         Intrinsics.checkNotNullParameter(activePersona, "activePersona");
         Intrinsics.checkNotNullParameter(captured, "capturedPersona");
         Intrinsics.checkNotNullParameter(contact, "contact");
         // Only place the call if the persona is unchanged and the contact still exists
         if (unlocked && !decoy && activePersona.equals(captured) && knownIds.contains(contact)) {
            ChatService.INSTANCE.placeCall(context, contact, (String) call.getSecond(), (Boolean) call.getThird());
            MutableState count = this.callCount;
            // The counter goes up once per placed call. A grant that fails the checks returns
            // below without a count or any error.
            count.setValue(BridgeScreensKt.readInt(count) + 1);
            return Unit.INSTANCE;
         }
      }
      // Only a denial shows a message. A grant with no pending call, or one that fails the checks,
      // ends silently.
      if (!granted) {
         String message = BridgeScreensKt.translate(this.language, "Microphone access is needed for calls.",
               "Las llamadas necesitan acceso al micr\u00f3fono.",
               "Les appels n\u00e9cessitent l\u2019acc\u00e8s au micro.");
         this.errorMessage.setValue(message);
      }
      return Unit.INSTANCE;
   }
}
