package app.access;

/**
 * A chat message's delivery state; BridgeScreensKt calls it DeliveryState. The order follows the
 * bubble labels: Queued, Sent, Delivered, Read, Acknowledged, Waiting to retry.
 */
public enum SendState {
    QUEUED,
    SENT,
    DELIVERED,
    READ,
    ACKNOWLEDGED,
    FAILED
}
