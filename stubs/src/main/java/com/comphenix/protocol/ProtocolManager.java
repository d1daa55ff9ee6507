// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public interface ProtocolManager {
    void addPacketListener(com.comphenix.protocol.events.PacketListener listener);
}
