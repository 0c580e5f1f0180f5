package app.receive;

/**
 * What committing a journaled transaction gave: the alerts it carried (app.access.PacketListHolder),
 * or one of the two app.access.SentinelPair values.
 */
public abstract class ReceiveAction {
}
