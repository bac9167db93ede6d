// Stand-in for the Bukkit server API: finds the server's plug-ins by name.
package org.bukkit.plugin;

import java.util.Map;

public class PluginManager {
    private final Map<String, Plugin> plugins;

    public PluginManager(Map<String, Plugin> plugins) {
        this.plugins = plugins;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }
}
