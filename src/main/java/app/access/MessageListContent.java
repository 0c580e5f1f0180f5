package app.access;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import uniffi.ghostbeacon.ContactSummary;

/**
 * Fills a LazyColumn with one item per message, each built by MessageRowContent.
 */
public final class MessageListContent extends Lambda implements Function1 {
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

    public MessageListContent(List messages, Function3 onAction, ContactSummary contact, MutableState selectionState, Context context, String peerKey, MutableState replyState, MutableState editState, MutableState menuState, MutableState dialogState) {
        super(1);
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

    @Override // Function1
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.messages;
        // The item count is read once here. The same list instance goes to both LazyListKeys helpers and
        // to the row builder, so every index refers to the same message.
        scope.items(list.size(), new LazyListKeys(4, list), new LazyListKeys(5, list), new ComposableLambdaImpl(new MessageRowContent(list, this.onAction, this.contact, this.selectionState, this.context, this.peerKey, this.replyState, this.editState, this.menuState, this.dialogState), true, -632812321));
        return Unit.INSTANCE;
    }
}
