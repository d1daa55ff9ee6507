// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions extends FileConfigurationOptions {
    public YamlConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
    public YamlConfigurationOptions header(String value) { return this; }
}
