// Stand-in for Bukkit's API.
package org.bukkit.plugin;

import java.util.Map;

public final class PluginDescriptionFile {
    private final Map<String, Object> yaml;
    public PluginDescriptionFile(java.io.InputStream stream) { yaml = new org.yaml.snakeyaml.Yaml().load(stream); }
    public String getName() { return "" + yaml.get("name"); }
    public String getVersion() { return "" + yaml.get("version"); }
    public String getMain() { return "" + yaml.get("main"); }
}
