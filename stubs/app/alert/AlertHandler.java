// Stands in for kotlin.jvm.functions.Function1 as recoverJournal takes it: the caller's step that
// shows or stores the received alerts and answers with an app.receive.DeliveryState.
package app.alert;

import java.util.List;

public interface AlertHandler {
    Object handle(List packets);
}
