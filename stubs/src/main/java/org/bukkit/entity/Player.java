// Stand-in for the Bukkit server API: a player on the server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    Block getTargetBlock(Set<?> transparent, int maxDistance);
}
