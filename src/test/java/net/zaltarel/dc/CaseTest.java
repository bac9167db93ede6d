/*
 * Runs Case against real files: before each test the plug-in is loaded from target/classes into a
 * new temporary plugins folder, so config.yml starts afresh and every change lands on disk. The
 * tests expect a case keyed Default.
 */
package net.zaltarel.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.zaltarel.tools.CustomConfig;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CaseTest {
    @BeforeEach
    void enable(@TempDir File plugins) throws Exception {
        new Server().load(new File("target/classes"), plugins);
    }

    @Test
    void keysAreAddedAndSetUnderTheConfiguredNameAndSaved() {
        Case.getCaseByName("default").addKeys("Steve", 2);
        Case.getCaseByName("DEFAULT").addKeys("Steve", 3);
        // Reloading reads the saved file, so 2 plus 3 giving 5 shows both the lower- and
        // upper-case lookups wrote under Default.
        CustomConfig.reload();
        assertEquals(5, CustomConfig.getConfig().getInt("Cases.Default.Keys.Steve"));

        Case.getCaseByName("Default").setKeys("Steve", 1);
        CustomConfig.reload();
        assertEquals(1, CustomConfig.getConfig().getInt("Cases.Default.Keys.Steve"));

        assertFalse(Case.hasCaseByName("none"));
        assertNull(Case.getCaseByName("none"));
    }

    @Test
    void caseBlocksAreMarkedFoundAndUnmarked() {
        // World has one method, so a lambda gives its name.
        World world = () -> "world";
        Location block = new Location(world, 1, 64, -2);
        Case.getCaseByName("Default").addLocation(block);
        // 1.5, 64.5 and -1.5 floor to 1, 64 and -2, the block just added.
        assertTrue(Case.hasCaseByLocation(new Location(world, 1.5, 64.5, -1.5)));
        assertFalse(Case.hasCaseByLocation(new Location(world, 1, 65, -2)));
        // The same coordinates in another world match nothing.
        assertNull(Case.getCaseByLocation(new Location(() -> "nether", 1, 64, -2)));

        Case.getCaseByLocation(block).removeLocation(block);
        assertFalse(Case.hasCaseByLocation(block));
    }
}
