package ixleren.samuelcnc3.util;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public class bstats {
    private static final int SERVICE_ID = 28081;

    public bstats(JavaPlugin plugin) {
        new Metrics(plugin, SERVICE_ID);
    }
}
