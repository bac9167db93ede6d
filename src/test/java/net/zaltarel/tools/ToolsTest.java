/*
 * Tests Tools without loading the plug-in: rt and getEnding with fixed inputs, and msg and msg_
 * through a sender that records what it is sent.
 */
package net.zaltarel.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.zaltarel.dc.DonateCase;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ToolsTest {
    private final Tools tools = new Tools();

    @Test
    void rtFillsTheValuesInOrderAndGetEndingPicksTheFormForOne() {
        assertEquals("Steve got 2 keys, Steve", tools.rt("{0} got {1} keys, {0}", new String[] { "Steve", "2" }));
        assertEquals("key", tools.getEnding(1, new String[] { "key", "keys" }));
        assertEquals("keys", tools.getEnding(2, new String[] { "key", "keys" }));
    }

    @Test
    void msgSendsThePrefixAndColoursAndMsgWithoutThePrefix() {
        // DonateCase.lang is a static, set here directly; it stays set for later tests in the same
        // run.
        DonateCase.lang = new YamlConfiguration();
        DonateCase.lang.set("Prefix", "&6[Cases] ");
        List<String> sent = new ArrayList<>();
        CommandSender sender = new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        tools.msg(sender, "&aHi");
        tools.msg_(sender, "&aHi");
        // Each & before a code became ChatColor.COLOR_CHAR, and only msg added the Prefix.
        assertEquals(List.of("\u00A76[Cases] \u00A7aHi", "\u00A7aHi"), sent);
    }
}
