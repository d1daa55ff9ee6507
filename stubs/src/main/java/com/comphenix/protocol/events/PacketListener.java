// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

public interface PacketListener {
    void onPacketSending(PacketEvent event);
    void onPacketReceiving(PacketEvent event);
}
