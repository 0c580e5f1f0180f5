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
    public final Function3 onAction;
    public final ContactSummary contact;
    public final MutableState selectionState;
    public final Context context;
    public final String peerKey;
    public final MutableState replyState;
    public final MutableState editState;
    public final MutableState menuState;
    public final MutableState dialogState;

    public MessageRowContent(List messages, Function3 onAction, ContactSummary contact, MutableState selectionState, Context context, String peerKey, MutableState replyState, MutableState editState, MutableState menuState, MutableState dialogState) {
        // The 4 matches the four parameters of g.
        super(4);
        this.messages = messages;
        this.onAction = onAction;
        this.contact = contact;
        this.selectionState = selectionState;
        this.context = context;
        this.peerKey = peerKey;
        this.replyState = replyState;
        this.editState = editState;
        this.menuState = menuState;
        this.dialogState = dialogState;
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
            Function3 onAction = this.onAction;
            ContactSummary contact = this.contact;
            MutableState selectionState = this.selectionState;
            Context context = this.context;
            String peerKey = this.peerKey;
            MutableState replyState = this.replyState;
            MutableState editState = this.editState;
            MutableState menuState = this.menuState;
            MutableState dialogState = this.dialogState;
            SurfaceKt.Surface(modifier, shape, color, 0L, 0.0f, ComposableLambdaKt.composableLambda(composer, 318627668, new MessageBubbleContent(chatMessage, onAction, contact, selectionState, context, peerKey, replyState, editState, menuState, dialogState)), composer, 12582918, 120);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
