// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private YamlConfiguration config;
    public final void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }
    public void onEnable() {}
    public boolean isEnabled() { return description != null; }
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    public Server getServer() { return Bukkit.getServer(); }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return dataFolder; }
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            new org.yaml.snakeyaml.Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(config::addDefault);
        }
        return config;
    }
    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(dataFolder.toPath()).resolve("config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
