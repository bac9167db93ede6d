/*
 * Loads one language file at construction through CustomConfig.load and hands back the same object
 * from getLang.
 */
package net.zaltarel.tools;

import org.bukkit.configuration.file.YamlConfiguration;

// A language file, lang/<name>.yml in the data folder.
public class Languages {
    private final YamlConfiguration lang;

    public Languages(String name) {
        lang = CustomConfig.load("lang/" + name + ".yml");
    }

    public YamlConfiguration getLang() {
        return lang;
    }
}
