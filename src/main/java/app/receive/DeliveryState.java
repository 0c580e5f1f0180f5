package app.receive;

/**
 * The alert handler's answer for a batch of received alerts: commit it, hold it for later, or stop
 * the recovery. deliverEntry reads it by ordinal.
 */
public enum DeliveryState {
    COMPLETE,
    HELD,
    STOP
}
