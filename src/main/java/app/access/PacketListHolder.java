package app.access;

import app.receive.ReceiveAction;

import java.util.List;

/** The transaction committed; packets are its received alerts, handed to the alert handler. */
public final class PacketListHolder extends ReceiveAction {
    public final List packets;

    public PacketListHolder(List packets) {
        this.packets = packets;
    }
}
