// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class ProtocolLibrary {
    public static ProtocolManager manager;
    public static ProtocolManager getProtocolManager() { return manager; }
}
