/*
 * Message helpers reached through DonateCase.t: rt fills numbered placeholders, msg adds the
 * language's Prefix and turns & codes into colours, getEnding picks a word form.
 */
package net.zaltarel.tools;

import net.zaltarel.dc.DonateCase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Tools {
    // The text with {0}, {1}, ... replaced by the values in order.
    public String rt(String text, String[] values) {
        for (int i = 0; i < values.length; i++) {
            // replace swaps every match, so a repeated {0} is filled each time; placeholders
            // beyond the values stay as written.
            text = text.replace("{" + i + "}", values[i]);
        }
        return text;
    }

    public void msg(CommandSender sender, String text) {
        msg_(sender, DonateCase.lang.getString("Prefix") + text);
    }

    public void msg_(CommandSender sender, String text) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }

    // forms[0] for one, forms[1] for any other amount.
    public String getEnding(int amount, String[] forms) {
        return amount == 1 ? forms[0] : forms[1];
    }
}
