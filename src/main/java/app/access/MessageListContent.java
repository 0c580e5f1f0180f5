/*
 * Content lambda for a message LazyColumn. Invoked with the list scope, it adds one item per
 * message in the captured list, keyed by message id, and MessageRowContent draws each row. The
 * translator, contact, context, persona id and the player, clip, error and selection states pass
 * unchanged to every row.
 */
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
    public final Function3 translator;
    public final ContactSummary contact;
    public final MutableState showDetails;
    public final Context context;
    public final String personaId;
    public final MutableState player;
    public final MutableState playingClip;
    public final MutableState errorText;
    public final MutableState selectedMessage;

    public MessageListContent(List messages, Function3 translator, ContactSummary contact, MutableState showDetails, Context context, String personaId, MutableState player, MutableState playingClip, MutableState errorText, MutableState selectedMessage) {
        // Arity 1 matches invoke, which takes only the LazyListScope.
        super(1);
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

    @Override // Function1
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // A null scope throws here, before any item is registered, so no partial list is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.messages;
        // The item count is read once here. The same list instance goes to both LazyListKeys helpers and
        // to the row builder, so every index refers to the same message.
        scope.items(list.size(), new LazyListKeys(4, list), new LazyListKeys(5, list), new ComposableLambdaImpl(new MessageRowContent(list, this.translator, this.contact, this.showDetails, this.context, this.personaId, this.player, this.playingClip, this.errorText, this.selectedMessage), true, -632812321));
        // Items are only registered here; the lazy list composes the rows later, as they come into
        // view.
        return Unit.INSTANCE;
    }
}
