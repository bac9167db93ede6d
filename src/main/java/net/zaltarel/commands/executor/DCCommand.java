/*
 * Lets a command be written as run plus a completion overload: onCommand hands every call to run
 * and prints any exception, and the Bukkit completion entry passes the sender on again as a
 * Player, or null when it is the console or another non-player.
 */
package net.zaltarel.commands.executor;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public abstract class DCCommand implements CommandExecutor, TabCompleter {
    // The command is registered by DonateCase from plugin.yml, not by this name.
    public DCCommand(String name) {
    }

    public abstract void run(CommandSender sender, Command command, String label, String[] args) throws Exception;

    public abstract List<String> onTabComplete(CommandSender sender, Player player, Command command, String alias,
            String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try {
            run(sender, command, label, args);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Even after a failure, so Bukkit never answers with the command's usage text.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return onTabComplete(sender, sender instanceof Player ? (Player) sender : null, command, alias, args);
    }
}
