// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            config.values.putAll(new Yaml().load(reader));
        } catch (Exception missingOrEmpty) {
        }
        return config;
    }
    public YamlConfigurationOptions options() { return options; }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean isSet(String path) { return values.containsKey(path); }
    public void save(File file) throws IOException {
        Map<String, Object> all = new LinkedHashMap<>(options.copyDefaults ? defaults : Map.of());
        all.putAll(values);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(all));
    }
}
