/*
 * Enables the plug-in by filling its shared statics in the order they depend on one another and
 * binding one MainCommand as executor and completer of donatecase.
 */
package net.zaltarel.dc;

import net.zaltarel.commands.MainCommand;
import net.zaltarel.tools.CustomConfig;
import net.zaltarel.tools.Languages;
import net.zaltarel.tools.Tools;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class DonateCase extends JavaPlugin {
    public static DonateCase instance;
    public static Tools t;
    public static YamlConfiguration lang;

    @Override
    public void onEnable() {
        instance = this;
        t = new Tools();
        // CustomConfig reads instance's data folder, and the Language key comes from config.yml,
        // hence this order.
        CustomConfig.reload();
        lang = new Languages(CustomConfig.getConfig().getString("Language")).getLang();
        MainCommand command = new MainCommand("donatecase");
        PluginCommand pluginCommand = getCommand("donatecase");
        pluginCommand.setExecutor(command);
        pluginCommand.setTabCompleter(command);
    }
}
