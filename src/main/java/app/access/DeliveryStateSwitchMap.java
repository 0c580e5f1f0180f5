/*
 * Fills ordinal-indexed lookup tables for three enum types in a static initializer, so a switch
 * can map each constant's ordinal to a small case number. Any entry that is not written stays 0,
 * which means no case.
 */
package app.access;

import app.receive.DeliveryState;

// Enum ordinal lookup tables; only the preparation-state table is published.
public abstract class DeliveryStateSwitchMap {
    public static final int[] $SwitchMap$s2$CompletionState;

    static {
        int[] completionMap = new int[DeliveryState.values().length];
        // Each entry is written in its own try, so a constant missing at run time skips only that
        // entry instead of failing class loading.
        try {
            completionMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeliveryState state = DeliveryState.COMPLETE;
            completionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeliveryState state = DeliveryState.COMPLETE;
            completionMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] deliveryMap = new int[app.receive.ReceiveStatus.values().length];
        try {
            deliveryMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            app.receive.ReceiveStatus state = app.receive.ReceiveStatus.DELIVERED;
            deliveryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            app.receive.ReceiveStatus state = app.receive.ReceiveStatus.DELIVERED;
            deliveryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            app.receive.ReceiveStatus state = app.receive.ReceiveStatus.DELIVERED;
            deliveryMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            app.receive.ReceiveStatus state = app.receive.ReceiveStatus.DELIVERED;
            deliveryMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized by ReceiveStatus.values().length, this table maps ordinals 2, 1, 3 and 0 to cases
        // 1 to 4. Writing index 3 needs at least four constants, otherwise initialization throws.
        int[] preparationMap = new int[ReceiveStatus.values().length];
        try {
            preparationMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReceiveStatus state = ReceiveStatus.PREPARED;
            preparationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReceiveStatus state = ReceiveStatus.PREPARED;
            preparationMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReceiveStatus state = ReceiveStatus.PREPARED;
            preparationMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s2$CompletionState = preparationMap;
    }
}
