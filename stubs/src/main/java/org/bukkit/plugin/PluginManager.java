// Stand-in for Bukkit's API.
package org.bukkit.plugin;

public interface PluginManager {
    void registerEvents(org.bukkit.event.Listener listener, Plugin plugin);
    Plugin getPlugin(String name);
}
