// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;
    public static void setServer(Server s) { server = s; }
    public static Server getServer() { return server; }
    public static String getName() { return "stand-in"; }
    public static String getVersion() { return "stand-in"; }
    public static boolean getOnlineMode() { return false; }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static BukkitScheduler getScheduler() {
        return (plugin, task) -> { task.run(); return null; };
    }
}
