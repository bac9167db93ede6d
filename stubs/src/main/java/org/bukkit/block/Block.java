// Stand-in for the Bukkit server API: a block of a world.
package org.bukkit.block;

import org.bukkit.Location;

public interface Block {
    Location getLocation();
}
