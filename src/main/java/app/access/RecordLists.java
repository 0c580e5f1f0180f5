/*
 * Rebuilds message lists without changing the input list: one replaces every message that matches
 * a (contactId, id) key, the other swaps an item for a new one with the same key and puts it last.
 */
package app.access;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RecordLists {

    /**
     * Send states grouped together as finished: delivered, read and acknowledged.
     */
    public static final List DONE_STATES = CollectionsKt.listOf(new SendState[]{SendState.DELIVERED, SendState.READ, SendState.ACKNOWLEDGED});

    /**
     * Keeps order and size. Every element whose (contactId, id) pair equals id goes through
     * action, not just the first, and each element must be a ChatMessage.
     */
    public static ArrayList replaceRecord(List records, Pair id, PacketCopyAction action) {
        Intrinsics.checkNotNullParameter(records, "records");
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Object item : records) {
            ChatMessage message = (ChatMessage) item;
            Intrinsics.checkNotNullParameter(message, "it");
            Pair key = new Pair(message.contactId, message.id);
            if (key.equals(id)) {
                item = action.invoke(item);
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Drops every item whose key equals the key of value, then hands the rest and value to
     * CollectionsKt.plus, whose list is an ArrayList.
     */
    public static ArrayList replaceByKey(List records, Object value, Function1 keySelector) {
        Intrinsics.checkNotNullParameter(records, "records");
        ArrayList result = new ArrayList();
        Iterator<Object> iterator = records.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The key of value is computed again for each item; keys are compared with equals, so
            // a null key matches other null keys.
            if (!Intrinsics.areEqual(keySelector.invoke(item), keySelector.invoke(value))) {
                result.add(item);
            }
        }
        // Example: records [a1, b2] and value a9 with key a give [b2, a9].
        return (ArrayList) CollectionsKt.plus(result, value);
    }
}
