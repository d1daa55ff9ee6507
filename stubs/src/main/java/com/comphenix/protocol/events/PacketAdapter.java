// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import java.util.List;

public abstract class PacketAdapter implements PacketListener {
    public final ListenerPriority priority;
    public final List<PacketType> types;
    public PacketAdapter(org.bukkit.plugin.Plugin plugin, ListenerPriority priority, PacketType... types) {
        this.priority = priority;
        this.types = List.of(types);
    }
    public void onPacketSending(PacketEvent event) {}
    public void onPacketReceiving(PacketEvent event) {}
}
