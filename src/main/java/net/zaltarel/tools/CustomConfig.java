/*
 * Holds the plug-in's one configuration in a static field that reload fills and save writes back
 * whole, so all callers share and change the same object; getConfig gives null before the first
 * reload.
 */
package net.zaltarel.tools;

import java.io.File;
import java.io.IOException;

import net.zaltarel.dc.DonateCase;

import org.bukkit.configuration.file.YamlConfiguration;

// The plug-in's config.yml in its data folder.
public class CustomConfig {
    private static YamlConfiguration config;

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static void reload() {
        config = load("config.yml");
    }

    public static void save() {
        try {
            config.save(new File(DonateCase.instance.getDataFolder(), "config.yml"));
        } catch (IOException exception) {
            // A failed write is only printed; the changes stay in memory and go out with the next
            // save.
            exception.printStackTrace();
        }
    }

    // Reads a file of the data folder, copied from the plug-in's jar when it is absent.
    static YamlConfiguration load(String path) {
        File file = new File(DonateCase.instance.getDataFolder(), path);
        if (!file.exists()) {
            DonateCase.instance.saveResource(path, false);
        }
        return YamlConfiguration.loadConfiguration(file);
    }
}
