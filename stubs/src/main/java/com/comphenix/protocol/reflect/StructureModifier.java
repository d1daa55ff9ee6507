// Stand-in for ProtocolLib.
package com.comphenix.protocol.reflect;

public class StructureModifier<T> {
    private final java.util.List<T> fields;
    public StructureModifier(java.util.List<T> fields) { this.fields = fields; }
    public T read(int fieldIndex) { return fields.get(fieldIndex); }
}
