// Stand-in for the Bukkit server API: the server, its commands and plug-ins, and the host's main,
// which loads one plug-in and runs each line typed at the console as a command.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager(plugins);

    public Server() {
        Bukkit.setServer(this);
    }

    // Usage: java -jar bukkit-standin.jar <plug-in jar>; a line starting with ? prints the tab completions.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]), new File("plugins"));
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                System.out.println(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (line.startsWith("?")) {
                    String[] parts = line.substring(1).split(" ", -1);
                    PluginCommand command = server.getPluginCommand(parts[0]);
                    System.out.println(command == null ? "[]"
                            : command.tabComplete(console, parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
                } else if (!server.dispatchCommand(console, line)) {
                    System.out.println("Unknown command: " + line);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    // Loads the plug-in in the jar or folder from its plugin.yml, with <pluginsFolder>/<name> as data folder, and enables it.
    public JavaPlugin load(File jar, File pluginsFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
        ConfigurationSection description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new ConfigurationSection(new Yaml().load(in));
        }
        String name = description.getString("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name));
        for (String commandName : description.getConfigurationSection("commands").getKeys(false)) {
            PluginCommand command = new PluginCommand();
            // Only the bare name and aliases go in, not Bukkit's plugin:name fallback labels.
            commands.put(commandName, command);
            for (String alias : description.getStringList("commands." + commandName + ".aliases")) {
                commands.put(alias, command);
            }
        }
        plugins.put(name, plugin);
        // Bukkit calls a plug-in's onLoad first; here nothing precedes onEnable but init.
        plugin.onEnable();
        return plugin;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    // Runs a command line, split on single spaces; false when no command has that name or alias.
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        PluginCommand command = getPluginCommand(parts[0]);
        if (command == null) {
            return false;
        }
        command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }

    // No player joins the stand-in server: its console is the only sender.
    public Collection<? extends Player> getOnlinePlayers() {
        return List.of();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
