// Stand-in for Bukkit's API.
package org.bukkit.entity;

public interface Player {
    boolean hasPermission(String name);
    void sendMessage(String message);
    boolean performCommand(String command);
}
