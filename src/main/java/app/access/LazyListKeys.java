package app.access;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

/**
 * The key and content-type lambdas of the lazy lists, index to value: kind 4 keys a conversation's
 * messages by id, kind 6 the contact list by contact id; kinds 5 and 7 give every row the same
 * (null) content type.
 */
public final class LazyListKeys extends Lambda implements Function1 {
    public final int kind;
    public final List list;

    public LazyListKeys(int kind, List list) {
        super(1);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.list.get(((Number) index).intValue());
        switch (this.kind) {
            case 4:
                return ((ChatMessage) item).id;
            case 6:
                return ((ContactSummary) item).getId();
            default:
                return null;
        }
    }
}
