package app.access;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import uniffi.ghostbeacon.ContactSummary;

/** Item builder: a single contact card. */
public final class ContactItemContent extends Lambda implements Function4 {
    public final List contacts;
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

    public ContactItemContent(List contacts, MutableState selectedContactId, MutableState tab, MutableState language, boolean restricted, Context context, Persona persona, ActivityResultLauncher microphoneLauncher, MutableState unlocked, MutableState pendingCall, MutableState pendingCallPersona, MutableState refreshCount) {
        super(4);
        this.contacts = contacts;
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits under mask 14 describe itemScope. When none is set, g decides: 4 means changed, 2
        // means unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses mask 112, where 32 means changed and 16 unchanged. 146 = 2 + 16 + 128, so
        // the item is skipped only when both arguments are unchanged, bit 128 is set, and
        // composer.getSkipping() allows it.
        if ((((changed & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be within contacts. The list builder passes contacts.size() as the item
            // count.
            ContactSummary contactSummary = (ContactSummary) this.contacts.get(index);
            composer.startReplaceableGroup(-1715144663);
            long cardColor = BridgeScreensKt.surfaceColor;
            // The card has corner size 20 and is filled with surfaceColor.
            RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(20);
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            SurfaceKt.Surface(fillElement, cardShape, cardColor, 0L, 0.0f, ComposableLambdaKt.composableLambda(composer, 2031334205, new ContactRowContent(contactSummary, this.selectedContactId, this.tab, this.language, this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, this.pendingCallPersona, this.refreshCount)), composer, 12583302, 120);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
