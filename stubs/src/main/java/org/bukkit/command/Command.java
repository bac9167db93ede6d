// Stand-in for the Bukkit server API: a command of the server.
package org.bukkit.command;

public abstract class Command {
}
