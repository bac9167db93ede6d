/*
 * Checks what onEnable leaves behind: config.yml and lang/en_US.yml copied into the data folder,
 * DonateCase.lang holding that file's contents, and one MainCommand bound to the donatecase
 * command and its dc alias.
 */
package net.zaltarel.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.zaltarel.commands.MainCommand;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DonateCaseTest {
    @Test
    void enableWritesTheDefaultsLoadsTheLanguageAndJoinsTheCommand(@TempDir File plugins) throws Exception {
        JavaPlugin plugin = new Server().load(new File("target/classes"), plugins);
        File folder = new File(plugins, "DonateCase");
        assertTrue(new File(folder, "config.yml").isFile());
        File lang = new File(folder, "lang/en_US.yml");
        assertTrue(lang.isFile());
        // Compared with the copied file rather than a fixed text, so any Prefix passes.
        assertEquals(YamlConfiguration.loadConfiguration(lang).getString("Prefix"), DonateCase.lang.getString("Prefix"));

        PluginCommand byName = plugin.getCommand("donatecase");
        // Both names give the same PluginCommand object, so dc shares the binding.
        assertSame(byName, plugin.getCommand("dc"));
        assertInstanceOf(MainCommand.class, byName.getExecutor());
        assertSame(byName.getExecutor(), byName.getTabCompleter());
    }
}
