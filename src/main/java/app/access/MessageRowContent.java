package app.access;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import uniffi.ghostbeacon.ContactSummary;

/**
 * Builds one message row. Every row gets the same callback, contact and state holder instances;
 * only the message differs.
 */
public final class MessageRowContent extends Lambda implements Function4 {
    public final List messages;
    public final Function3 translator;
    public final ContactSummary contact;
    public final MutableState showDetails;
    public final Context context;
    public final String personaId;
    public final MutableState player;
    public final MutableState playingClip;
    public final MutableState errorText;
    public final MutableState selectedMessage;

    public MessageRowContent(List messages, Function3 translator, ContactSummary contact, MutableState showDetails, Context context, String personaId, MutableState player, MutableState playingClip, MutableState errorText, MutableState selectedMessage) {
        // The 4 matches the four parameters of g.
        super(4);
        this.messages = messages;
        this.translator = translator;
        this.contact = contact;
        this.showDetails = showDetails;
        this.context = context;
        this.personaId = personaId;
        this.player = player;
        this.playingClip = playingClip;
        this.errorText = errorText;
        this.selectedMessage = selectedMessage;
    }

    @Override // Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128. composer.skipToGroupEnd() replaces the bubble only when the scope
        // bits are 2, the index bits are 16 and the caller's third-slot bits are 128.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be below messages.size(). MessageListContent passes this same list and
            // its size.
            ChatMessage chatMessage = (ChatMessage) this.messages.get(index);
            // Z here and t(false) below bracket the bubble on this branch, so keep them paired.
            composer.startReplaceableGroup(1054366784);
            // Outgoing messages use the fixed colour; incoming ones use the shared surface colour.
            long color = chatMessage.outgoing ? ColorKt.Color(4281346331L) : BridgeScreensKt.surfaceColor;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(18);
            FillElement modifier = SizeKt.FillWholeMaxWidth;
            Function3 translator = this.translator;
            ContactSummary contact = this.contact;
            MutableState showDetails = this.showDetails;
            Context context = this.context;
            String personaId = this.personaId;
            MutableState player = this.player;
            MutableState playingClip = this.playingClip;
            MutableState errorText = this.errorText;
            MutableState selectedMessage = this.selectedMessage;
            SurfaceKt.Surface(modifier, shape, color, 0L, 0.0f, ComposableLambdaKt.composableLambda(composer, 318627668, new MessageBubbleContent(chatMessage, translator, contact, showDetails, context, personaId, player, playingClip, errorText, selectedMessage)), composer, 12582918, 120);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
