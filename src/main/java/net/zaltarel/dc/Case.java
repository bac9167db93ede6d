/*
 * Keeps cases in CustomConfig's shared configuration: a Case only carries the key it was found
 * under, lookups rescan the Cases keys on each call, and every change saves config.yml at once.
 * Blocks are stored as world;x;y;z strings, so a block is matched by text equality.
 */
package net.zaltarel.dc;

import java.util.List;

import net.zaltarel.tools.CustomConfig;

import org.bukkit.Location;

// A case is a key of config.yml's Cases section: its players' keys and the blocks that open it.
public class Case {
    /**
     * Always a key exactly as spelled in config.yml, because only the lookups create instances.
     */
    private final String name;

    private Case(String name) {
        this.name = name;
    }

    public static boolean hasCaseByName(String name) {
        return getCaseByName(name) != null;
    }

    // Ignores letter case and gives the case under its configured name.
    public static Case getCaseByName(String name) {
        // Needs a Cases section in config.yml; the first key that matches wins, so two keys
        // differing only in letter case give the earlier one in key order.
        for (String caseName : CustomConfig.getConfig().getConfigurationSection("Cases").getKeys(false)) {
            if (caseName.equalsIgnoreCase(name)) {
                return new Case(caseName);
            }
        }
        return null;
    }

    public static boolean hasCaseByLocation(Location location) {
        return getCaseByLocation(location) != null;
    }

    public static Case getCaseByLocation(Location location) {
        for (String caseName : CustomConfig.getConfig().getConfigurationSection("Cases").getKeys(false)) {
            Case donateCase = new Case(caseName);
            // A fractional position counts as its block: (1.5, 64.5, -1.5) in world gives
            // world;1;64;-2.
            if (donateCase.getLocations().contains(toBlock(location))) {
                return donateCase;
            }
        }
        return null;
    }

    public void addKeys(String player, int amount) {
        // A player with no entry reads as 0, so the first call stores the amount itself.
        setKeys(player, CustomConfig.getConfig().getInt(keysPath(player)) + amount);
    }

    public void setKeys(String player, int amount) {
        CustomConfig.getConfig().set(keysPath(player), amount);
        CustomConfig.save();
    }

    public void addLocation(Location location) {
        List<String> locations = getLocations();
        locations.add(toBlock(location));
        setLocations(locations);
    }

    public void removeLocation(Location location) {
        List<String> locations = getLocations();
        locations.remove(toBlock(location));
        setLocations(locations);
    }

    private String keysPath(String player) {
        return "Cases." + name + ".Keys." + player;
    }

    private List<String> getLocations() {
        // A fresh list each time, so edits take effect only through setLocations.
        return CustomConfig.getConfig().getStringList("Cases." + name + ".Locations");
    }

    private void setLocations(List<String> locations) {
        CustomConfig.getConfig().set("Cases." + name + ".Locations", locations);
        CustomConfig.save();
    }

    // A block position as it is stored: world;x;y;z.
    private static String toBlock(Location location) {
        return location.getWorld().getName() + ";" + location.getBlockX() + ";" + location.getBlockY() + ";"
                + location.getBlockZ();
    }
}
