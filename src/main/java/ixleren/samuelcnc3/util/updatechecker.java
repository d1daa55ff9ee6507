package ixleren.samuelcnc3.util;

import java.io.*;
import java.net.URL;
import org.bukkit.plugin.java.JavaPlugin;

public class updatechecker {
    private final JavaPlugin plugin;
    private final int resourceId;
    private String latestVersion;

    public updatechecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public boolean checkForUpdates() throws IOException {
        String api = System.getProperty("ixleren.updateapi", "https://api.spigotmc.org/legacy/update.php");
        try (InputStream in = new URL(api + "?resource=" + resourceId).openStream()) {
            latestVersion = new String(in.readAllBytes()).trim();
        }
        return !plugin.getDescription().getVersion().equals(latestVersion);
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + resourceId;
    }
}
