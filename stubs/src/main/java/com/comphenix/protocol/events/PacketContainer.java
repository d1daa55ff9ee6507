// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import java.util.stream.Stream;

public class PacketContainer {
    final PacketType type;
    private final Object[] fields;
    public PacketContainer(PacketType type, Object... fields) { this.type = type; this.fields = fields; }
    public StructureModifier<WrappedChatComponent> getChatComponents() { return getSpecificModifier(WrappedChatComponent.class); }
    public <T> StructureModifier<T> getSpecificModifier(Class<T> fieldType) {
        return new StructureModifier<>(Stream.of(fields).filter(fieldType::isInstance).map(fieldType::cast).toList());
    }
}
