// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class PacketType {
    public static class Play {
        public static class Server { public static final PacketType CHAT = new PacketType(); }
        public static class Client { public static final PacketType TAB_COMPLETE = new PacketType(); }
    }
}
