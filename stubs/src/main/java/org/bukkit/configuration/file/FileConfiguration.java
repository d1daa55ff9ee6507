// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {
    final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    public abstract FileConfigurationOptions options();
    Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
    public boolean getBoolean(String path) { return getBoolean(path, false); }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
