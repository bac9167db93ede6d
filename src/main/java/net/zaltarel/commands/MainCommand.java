/*
 * Implements a command for donation cases. It grants or sets a player's keys for a named case,
 * reloads the plugin, shared and language configuration, and prints help lines from the language
 * file. It also adds or removes a case's location at the block a player is looking at, and
 * supplies tab completions for the same argument positions. Every permission node, subcommand
 * name, config path and message key is read from the static strings table, which is filled at
 * class load from indices in the constants table. run and onTabComplete both read the shared
 * static state in DonateCase (t, lang, instance) and CustomConfig.
 */
package net.zaltarel.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.zaltarel.commands.executor.DCCommand;
import net.zaltarel.dc.Case;
import net.zaltarel.dc.DonateCase;
import net.zaltarel.tools.CustomConfig;
import net.zaltarel.tools.Languages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * Overrides run and onTabComplete of DCCommand. Every literal it compares against or looks up is
 * strings[constants[i]] rather than a string written inline.
 */
public class MainCommand extends DCCommand {
    /**
     * Text table filled once by initStrings and only read afterwards. A slot filled by decryptDes
     * or decryptWithKeyHash is null when its decoding threw.
     */
    private static String[] strings;
    /**
     * Fifty ints used as array indices, array sizes, the cipher mode, the key length and the
     * target-block range. Slots 0 to 3 hold 0, 1, 2 and 3, taken from string lengths.
     */
    private static int[] constants;

    static {
        // Must run before initStrings, which sizes and indexes its array from constants. The
        // decoders also read constants[2] and constants[8].
        initConstants();
        initStrings();
    }

    /**
     * Small comparison helpers used in place of inline operators. isZero and isNonZero receive
     * constants[1] or constants[0] (1 or 0) picked by a ternary, which turns each boolean into an
     * int and back.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    // Decrypts a Base64 DES payload whose key is derived from a digest of the given key string.
    private static String decryptDes(String encoded, String key) {
        try {
            // The key is the digest of the UTF-8 key text, cut or zero-padded by Arrays.copyOf to
            // exactly constants[8] bytes before it is wrapped as a DES key.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher runs in decrypt
            // mode.
            cipher.init(constants[2], keySpec);
            // Base64-decodes the payload first, then decrypts it, and reads the plaintext bytes as
            // UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Every exception is caught here, so a bad payload or key never stops class loading.
            // The slot just gets null.
            exception.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        // The array size comes from constants[49], and the slots are filled at indices
        // constants[0] through constants[48]. Each slot goes through exactly one of the three
        // decoders.
        strings = new String[constants[49]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[4]] = xorDecode("", "");
        strings[constants[5]] = xorDecode("", "");
        strings[constants[6]] = xorDecode("", "");
        strings[constants[7]] = decryptWithKeyHash("", "");
        strings[constants[8]] = xorDecode("", "");
        strings[constants[9]] = decryptWithKeyHash("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[11]] = decryptDes("", "");
        strings[constants[12]] = decryptDes("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[15]] = xorDecode("", "");
        strings[constants[16]] = decryptWithKeyHash("", "");
        strings[constants[17]] = xorDecode("", "");
        strings[constants[18]] = decryptWithKeyHash("", "");
        strings[constants[19]] = xorDecode("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptWithKeyHash("", "");
        strings[constants[22]] = decryptWithKeyHash("", "");
        strings[constants[23]] = decryptWithKeyHash("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[25]] = xorDecode("", "");
        strings[constants[26]] = xorDecode("", "");
        strings[constants[27]] = decryptWithKeyHash("", "");
        strings[constants[28]] = decryptWithKeyHash("", "");
        strings[constants[29]] = xorDecode("", "");
        strings[constants[30]] = xorDecode("", "");
        strings[constants[31]] = decryptWithKeyHash("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = xorDecode("", "");
        strings[constants[34]] = decryptWithKeyHash("", "");
        strings[constants[35]] = xorDecode("", "");
        strings[constants[36]] = decryptWithKeyHash("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = xorDecode("", "");
        strings[constants[39]] = xorDecode("", "");
        strings[constants[40]] = xorDecode("", "");
        strings[constants[41]] = decryptDes("", "");
        strings[constants[42]] = xorDecode("", "");
        strings[constants[43]] = decryptWithKeyHash("", "");
        strings[constants[44]] = xorDecode("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[46]] = decryptWithKeyHash("", "");
        strings[constants[47]] = decryptWithKeyHash("", "");
        strings[constants[48]] = decryptWithKeyHash("", "");
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int value) {
        if (value != 0) {
            return false;
        }
        return true;
    }

    private static boolean isNonZero(int value) {
        if (value != 0) {
            return true;
        }
        return false;
    }

    private static void initConstants() {
        // Entries from index 4 on are built from XOR and add/subtract expressions of literals, so
        // each value is fixed at class load.
        constants = new int[50];
        // 2 & ~2 is 0, so index 0 holds zero.
        constants[0] = "  ".length() & ~"  ".length();
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x87 ^ 0x83;
        constants[5] = 0x1E ^ 0x13 ^ (0x27 ^ 0x2F);
        constants[6] = 112 + 7 - -69 + 1 ^ 94 + 124 - 216 + 185;
        constants[7] = 0xB7 ^ 0xB0;
        constants[8] = 0x55 ^ 0x67 ^ (0x8A ^ 0xB0);
        constants[9] = 0x40 ^ 0x51 ^ (0x3F ^ 0x27);
        constants[10] = 0xAB ^ 0xA1;
        constants[11] = 2 ^ 0x5D ^ (0xED ^ 0xB9);
        constants[12] = 0x8B ^ 0x9B ^ (6 ^ 0x1A);
        constants[13] = 17 + 84 - 73 + 152 ^ 152 + 89 - 112 + 56;
        constants[14] = 0xB4 ^ 0xBA;
        constants[15] = 0x71 ^ 0x7E;
        constants[16] = 0x60 ^ 0x70;
        constants[17] = 0x4B ^ 0x5A;
        constants[18] = 0x7F ^ 0xB ^ (0x17 ^ 0x71);
        constants[19] = 0x63 ^ 0x2F ^ (0x68 ^ 0x37);
        constants[20] = 0x18 ^ 0xC;
        constants[21] = 139 + 8 - 110 + 107 ^ 128 + 63 - 189 + 131;
        constants[22] = 0xFA ^ 0xBD ^ (0x1E ^ 0x4F);
        constants[23] = 0x81 ^ 0xA0 ^ (0x1E ^ 0x28);
        constants[24] = 0x58 ^ 0x40;
        constants[25] = 0x8F ^ 0x9F ^ (0xCD ^ 0xC4);
        constants[26] = 0x65 ^ 0xF ^ (0xC ^ 0x7C);
        constants[27] = 0xA0 ^ 0xBB;
        constants[28] = 0x7B ^ 0x17 ^ (0x74 ^ 4);
        constants[29] = 0x1A ^ 0x7;
        constants[30] = 142 + 95 - 81 + 4 ^ 102 + 169 - 237 + 156;
        constants[31] = 0xB1 ^ 0xAE;
        constants[32] = 0x63 ^ 0x16 ^ (0xDE ^ 0x8B);
        constants[33] = 0x83 ^ 0xA2;
        constants[34] = 7 ^ 0x25;
        constants[35] = 131 + 125 - 159 + 57 ^ 42 + 89 - 98 + 152;
        constants[36] = 0x59 ^ 0x7D;
        constants[37] = 0x14 ^ 0x7B ^ (0x38 ^ 0x72);
        constants[38] = 137 + 64 - 47 + 27 ^ 107 + 70 - 147 + 117;
        constants[39] = 2 ^ 0x2A ^ (0xA ^ 5);
        constants[40] = 0xEA ^ 0xC2;
        constants[41] = 0x82 ^ 0xAB;
        constants[42] = 101 + 113 - 137 + 101 ^ 57 + 64 - 51 + 82;
        constants[43] = 0xD ^ 0x26;
        constants[44] = 0x74 ^ 0x6A ^ (0xA5 ^ 0x97);
        constants[45] = 0x7C ^ 0x43 ^ (0x8B ^ 0x99);
        constants[46] = 0x5B ^ 0xE ^ (0x52 ^ 0x29);
        constants[47] = 0x6E ^ 0x41;
        constants[48] = 0x50 ^ 0x60;
        constants[49] = 0x9E ^ 0xA3 ^ (0xB6 ^ 0xBA);
    }

    public MainCommand(String s) {
        // Hands strings[constants[0]], not the argument, to the superclass constructor. The static
        // initializer has already filled strings by the time any instance is built.
        super(strings[constants[0]]);
    }

    // Decrypts a Base64 payload using the raw digest of the given key string as the cipher key.
    private static String decryptWithKeyHash(String encoded, String key) {
        try {
            // Unlike decryptDes, this uses the whole digest as the key without trimming, so the
            // key length is whatever the digest algorithm produces. The key algorithm and the
            // cipher transformation are the strings given here.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Decrypt mode, as in decryptDes.
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Failures are printed and turned into null, the same as in decryptDes.
            exception.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string and XORs each character with the repeating key.
    private static String xorDecode(String encoded, String key) {
        // There is no try block here. Malformed Base64 throws IllegalArgumentException out of the
        // static initializer and fails class initialization. XOR is then applied to the decoded
        // chars, not to the raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // keyIndex and i start at 0 and advance together, so keyIndex always equals i.
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (isLessThan(i, length)) {
            char c = chars[i];
            // The key repeats by taking the index modulo its length. With key "ab", chars 0, 1 and
            // 2 are XORed with 'a', 'b' and 'a'. The key must be non-empty whenever the decoded
            // text is non-empty, or the modulo throws ArithmeticException.
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            i++;
            "".length();
            if (-"   ".length() > 0) {
                return null;
            }
        }
        return String.valueOf(decoded);
    }

    public void help(CommandSender sender, String label) {
        // Help is shown by running the command text built from strings[48], with the label as its
        // only value, through the server dispatcher as the sender. What appears therefore depends
        // on that command and on the sender's rights to it.
        Bukkit.getServer().dispatchCommand(sender,
                DonateCase.t.rt(strings[constants[48]], new String[] { "" + label }));
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Player player, Command command, String alias, String[] args) {
        // First argument only, and only for senders with the strings[28] permission. Suggests from
        // six fixed subcommand names.
        if (isEqual(args.length, constants[1])
                && isNonZero(sender.hasPermission(strings[constants[28]]) ? constants[1] : constants[0])) {
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> subcommands = new ArrayList<>();
            subcommands.add(strings[constants[29]]);
            subcommands.add(strings[constants[30]]);
            subcommands.add(strings[constants[31]]);
            subcommands.add(strings[constants[32]]);
            subcommands.add(strings[constants[33]]);
            subcommands.add(strings[constants[34]]);
            // If the typed text equals strings[35], all six names are returned. Otherwise only
            // names starting with the lowercased input are kept, so "Re" keeps names beginning
            // with "re".
            if (isNonZero(args[constants[0]].equals(strings[constants[35]]) ? constants[1] : constants[0])) {
                result = subcommands;
                if ("   ".length() <= 0) {
                    return null;
                }
            } else {
                Iterator<String> iterator = subcommands.iterator();
                while (isNonZero(iterator.hasNext() ? constants[1] : constants[0])) {
                    String subcommand = iterator.next();
                    if (isNonZero(
                            subcommand.startsWith(args[constants[0]].toLowerCase()) ? constants[1] : constants[0])) {
                        result.add(subcommand);
                    }
                    if (" ".length() <= 0) {
                        return null;
                    }
                }
            }
            // Natural String order. When result is the subcommands list itself, that list is
            // sorted in place.
            Collections.sort(result);
            return result;
        }
        // Case-name completion for the second argument. This branch does not check any permission.
        if (isAtLeast(args.length, constants[2])
                && isNonZero(args[constants[0]].equalsIgnoreCase(strings[constants[36]]) ? constants[1] : constants[0])) {
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> caseNames = new ArrayList<>();
            ConfigurationSection section = CustomConfig.getConfig()
                    .getConfigurationSection(strings[constants[37]]);
            // constants[0] is 0, so getKeys(false) lists only the top-level keys under the
            // strings[37] section.
            Iterator<String> iterator = section.getKeys(constants[0] != 0).iterator();
            while (isNonZero(iterator.hasNext() ? constants[1] : constants[0])) {
                String caseName = iterator.next();
                // Names are lowercased so they compare with the lowercased args[1]. Keys "Gold"
                // and "gift" with input "G" both match and come back sorted as [gift, gold].
                caseNames.add(caseName.toLowerCase());
                if ("   ".length() <= -" ".length()) {
                    return null;
                }
            }
            // An exact match with strings[38] returns every case name without filtering.
            if (isNonZero(args[constants[1]].equals(strings[constants[38]]) ? constants[1] : constants[0])) {
                result = caseNames;
                if ("  ".length() <= 0) {
                    return null;
                }
            } else {
                Iterator<String> caseIterator = caseNames.iterator();
                while (isNonZero(caseIterator.hasNext() ? constants[1] : constants[0])) {
                    String caseName = caseIterator.next();
                    if (isNonZero(
                            caseName.startsWith(args[constants[1]].toLowerCase()) ? constants[1] : constants[0])) {
                        result.add(caseName.toLowerCase());
                    }
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                }
            }
            Collections.sort(result);
            return result;
        }
        // Reached when neither branch above returned, including a single argument typed without
        // the strings[28] permission. When args[0] matches neither strings[39] nor strings[40],
        // the result is six fixed options. Arrays.asList gives a fixed-size list.
        if (isZero(args[constants[0]].equalsIgnoreCase(strings[constants[39]]) ? constants[1] : constants[0])
                && !isNonZero(args[constants[0]].equalsIgnoreCase(strings[constants[40]]) ? constants[1] : constants[0])) {
            String[] options = new String[constants[6]];
            options[constants[0]] = strings[constants[42]];
            options[constants[1]] = strings[constants[43]];
            options[constants[2]] = strings[constants[44]];
            options[constants[3]] = strings[constants[45]];
            options[constants[4]] = strings[constants[46]];
            options[constants[5]] = strings[constants[47]];
            return Arrays.asList(options);
        }
        // From here on args[0] matches strings[39] or strings[40].
        ArrayList<String> suggestions = new ArrayList<>();
        ArrayList<String> caseNames = new ArrayList<>();
        ConfigurationSection section = CustomConfig.getConfig()
                .getConfigurationSection(strings[constants[41]]);
        Iterator<String> iterator = section.getKeys(constants[0] != 0).iterator();
        while (isNonZero(iterator.hasNext() ? constants[1] : constants[0])) {
            String caseName = iterator.next();
            caseNames.add(caseName.toLowerCase());
            if ("   ".length() < 0) {
                return null;
            }
        }
        // With exactly two arguments, the names of all online players are returned, unfiltered by
        // what was typed and in the server's iteration order. With more arguments nothing is
        // suggested.
        if (isEqual(args.length, constants[2])) {
            List<String> playerNames = new ArrayList<>();
            Iterator<? extends Player> playerIterator = DonateCase.instance.getServer().getOnlinePlayers().iterator();
            while (isNonZero(playerIterator.hasNext() ? constants[1] : constants[0])) {
                Player onlinePlayer = playerIterator.next();
                playerNames.add(onlinePlayer.getName());
                if (("  ".length() & ~"  ".length()) != 0) {
                    return null;
                }
            }
            return playerNames;
        }
        return new ArrayList<>();
    }

    @Override
    public void run(CommandSender sender, Command command, String label, String[] args) throws Exception {
        // Without the strings[1] permission, only the strings[27] message is sent (see the outer
        // else). No usage text is shown.
        if (isNonZero(sender.hasPermission(strings[constants[1]]) ? constants[1] : constants[0])) {
            if (isAtLeast(args.length, constants[1])) {
                // The condition is false only when the sender is a Player and args[0] equals
                // strings[2] or strings[3], ignoring case. Those senders go to the location
                // branches below. Everyone else goes to the subcommand chain.
                if ((isZero(args[constants[0]].equalsIgnoreCase(strings[constants[2]]) ? constants[1] : constants[0])
                        || isZero(sender instanceof Player ? constants[1] : constants[0]))
                        && (!isNonZero(args[constants[0]].equalsIgnoreCase(strings[constants[3]]) ? constants[1] : constants[0])
                        || isZero(sender instanceof Player ? constants[1] : constants[0]))) {
                    if (isNonZero(args[constants[0]].equalsIgnoreCase(strings[constants[4]]) ? constants[1] : constants[0])) {
                        // Needs the player, case and amount at args[1], args[2] and args[3]. Too
                        // few arguments show help.
                        if (isAtLeast(args.length, constants[4])) {
                            try {
                                String playerName = args[constants[1]];
                                String caseName = args[constants[2]];
                                // parseInt accepts signs, so "-3" passes -3 on unchanged. "five"
                                // throws NumberFormatException, which the catch below turns into
                                // help.
                                int amount = Integer.parseInt(args[constants[3]]);
                                // The name is checked before getCaseByName is called. An unknown
                                // name sends the strings[8] message with that name.
                                if (isNonZero(Case.hasCaseByName(caseName) ? constants[1] : constants[0])) {
                                    Case donateCase = Case.getCaseByName(caseName);
                                    donateCase.addKeys(playerName, amount);
                                    // The message values, in order, are player, amount, case name,
                                    // and the getEnding result for the amount with two alternative
                                    // strings.
                                    DonateCase.t.msg(sender,
                                            DonateCase.t.rt(DonateCase.lang.getString(strings[constants[5]]),
                                                    new String[] { "" + playerName, "" + amount, "" + caseName,
                                                            "" + DonateCase.t.getEnding(amount, new String[] {
                                                                    strings[constants[6]], strings[constants[7]] }) }));
                                    if ("  ".length() < "  ".length()) {
                                        return;
                                    }
                                } else {
                                    DonateCase.t.msg(sender,
                                            DonateCase.t.rt(DonateCase.lang.getString(strings[constants[8]]),
                                                    new String[] { "" + caseName }));
                                }
                            } catch (Exception exception) {
                                // Any exception in the block, including from addKeys or the
                                // messages, shows help instead of propagating out of run.
                                help(sender, label);
                                if (((0x27 ^ 0x18 ^ (4 ^ 0x13)) & (0x31 ^ 0x6B ^ (0x52 ^ 0x20) ^ -" ".length())) != 0) {
                                    return;
                                }
                                return;
                            }
                            if ("  ".length() < "  ".length()) {
                                return;
                            }
                        } else {
                            help(sender, label);
                            if (-" ".length() >= (0xFD ^ 0x91 ^ (0x18 ^ 0x70))) {
                                return;
                            }
                        }
                    } else if (isNonZero(
                            args[constants[0]].equalsIgnoreCase(strings[constants[9]]) ? constants[1] : constants[0])) {
                        // Reloads the plugin's own config, the config of the plugin named
                        // strings[10], and CustomConfig, in that order. lang is rebuilt
                        // afterwards.
                        DonateCase.instance.reloadConfig();
                        Bukkit.getServer().getPluginManager().getPlugin(strings[constants[10]]).reloadConfig();
                        CustomConfig.reload();
                        // Built after CustomConfig.reload, so a changed value at strings[11] takes
                        // effect. The confirmation below reads the new lang.
                        DonateCase.lang = new Languages(CustomConfig.getConfig().getString(strings[constants[11]]))
                                .getLang();
                        // A zero-length array is passed because constants[0] is 0, so rt gets no
                        // values to insert.
                        DonateCase.t.msg(sender,
                                DonateCase.t.rt(DonateCase.lang.getString(strings[constants[12]]),
                                        new String[constants[0]]));
                        if (-" ".length() > "   ".length()) {
                            return;
                        }
                    } else if (isNonZero(
                            args[constants[0]].equalsIgnoreCase(strings[constants[13]]) ? constants[1] : constants[0])) {
                        // Same argument layout, parsing, case check and error handling as the
                        // strings[4] branch, but it calls setKeys instead of addKeys.
                        if (isAtLeast(args.length, constants[4])) {
                            try {
                                String playerName = args[constants[1]];
                                String caseName = args[constants[2]];
                                int amount = Integer.parseInt(args[constants[3]]);
                                if (isNonZero(Case.hasCaseByName(caseName) ? constants[1] : constants[0])) {
                                    Case donateCase = Case.getCaseByName(caseName);
                                    donateCase.setKeys(playerName, amount);
                                    DonateCase.t.msg(sender,
                                            DonateCase.t.rt(DonateCase.lang.getString(strings[constants[14]]),
                                                    new String[] { "" + playerName, "" + amount, "" + caseName,
                                                            "" + DonateCase.t.getEnding(amount, new String[] {
                                                                    strings[constants[15]], strings[constants[16]] }) }));
                                    if ((("  ".length() ^ (0x4D ^ 0x2C)) & (0xE7 ^ 0xB1 ^ (0x93 ^ 0xA6) ^ -" ".length())) > 0) {
                                        return;
                                    }
                                } else {
                                    DonateCase.t.msg(sender,
                                            DonateCase.t.rt(DonateCase.lang.getString(strings[constants[17]]),
                                                    new String[] { "" + caseName }));
                                }
                            } catch (Exception exception) {
                                help(sender, label);
                                if (null != null) {
                                    return;
                                }
                                return;
                            }
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            help(sender, label);
                            if (((0x5A ^ 0x49) & ~(8 ^ 0x1B)) != 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(
                            args[constants[0]].equalsIgnoreCase(strings[constants[18]]) ? constants[1] : constants[0])) {
                        // Sends each line of the strings[19] list with the label inserted.
                        // Bukkit's getStringList returns an empty list when the path is absent,
                        // and then nothing is sent.
                        Iterator<String> iterator = DonateCase.lang.getStringList(strings[constants[19]]).iterator();
                        while (isNonZero(iterator.hasNext() ? constants[1] : constants[0])) {
                            String line = iterator.next();
                            DonateCase.t.msg_(sender,
                                    DonateCase.t.rt(line, new String[] { "" + label }));
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        }
                        if ("  ".length() <= " ".length()) {
                            return;
                        }
                    } else {
                        // An unrecognized first argument shows help.
                        help(sender, label);
                        if (null != null) {
                            return;
                        }
                    }
                } else if (isNonZero(args[constants[0]].substring(constants[0], constants[1])
                        .equals(strings[constants[20]]) ? constants[1] : constants[0])) {
                    // This cast holds because the condition at the top of the chain routes only
                    // Player senders here.
                    Player player = (Player) sender;
                    // With a null set, Bukkit treats only air as transparent. The block looked at
                    // within constants[5] blocks supplies the location.
                    Location location = player.getTargetBlock((Set) null, constants[5]).getLocation();
                    // Looked up before the existence check, but the result is only used once
                    // hasCaseByLocation confirms a case is there.
                    Case caseAtLocation = Case.getCaseByLocation(location);
                    if (isNonZero(Case.hasCaseByLocation(location) ? constants[1] : constants[0])) {
                        caseAtLocation.removeLocation(location);
                        DonateCase.t.msg(sender,
                                DonateCase.lang.getString(strings[constants[21]]));
                        if (null != null) {
                            return;
                        }
                    } else {
                        DonateCase.t.msg(sender,
                                DonateCase.lang.getString(strings[constants[22]]));
                    }
                    if (("  ".length() & ("  ".length() ^ -" ".length())) != 0) {
                        return;
                    }
                } else if (isNonZero(args[constants[0]].substring(constants[0], constants[1])
                        .equals(strings[constants[23]]) ? constants[1] : constants[0])) {
                    Player player = (Player) sender;
                    Location location = player.getTargetBlock((Set) null, constants[5]).getLocation();
                    // A case name must follow in args[1]. Otherwise help is shown.
                    if (isAtLeast(args.length, constants[2])) {
                        String caseName = args[constants[1]];
                        if (isNonZero(Case.hasCaseByName(caseName) ? constants[1] : constants[0])) {
                            Case donateCase = Case.getCaseByName(caseName);
                            // A block already used by any case is refused with the strings[24]
                            // message. So through this path each block gets at most one case
                            // location.
                            if (isNonZero(Case.hasCaseByLocation(location) ? constants[1] : constants[0])) {
                                DonateCase.t.msg(sender,
                                        DonateCase.lang.getString(strings[constants[24]]));
                                if (" ".length() >= (123 + 98 - 150 + 58 ^ 61 + 87 - 72 + 57)) {
                                    return;
                                }
                            } else {
                                donateCase.addLocation(location);
                                DonateCase.t.msg(sender,
                                        DonateCase.lang.getString(strings[constants[25]]));
                            }
                            if (((0x1E ^ 0x6D ^ (0x3A ^ 0x2B))
                                    & (173 + 114 - 186 + 111 ^ 126 + 96 - 102 + 62 ^ -" ".length())) >= "   ".length()) {
                                return;
                            }
                        } else {
                            // An unknown case name sends the strings[26] message with that name,
                            // and no location is added.
                            DonateCase.t.msg(sender,
                                    DonateCase.t.rt(DonateCase.lang.getString(strings[constants[26]]),
                                            new String[] { "" + caseName }));
                        }
                        if (((9 ^ 0x18) & ~(0xB4 ^ 0xA5)) != 0) {
                            return;
                        }
                    } else {
                        help(sender, label);
                    }
                    if (null != null) {
                        return;
                    }
                }
            } else {
                help(sender, label);
                if (null != null) {
                    return;
                }
            }
        } else {
            // Sent for any arguments, even none, when the permission check fails.
            DonateCase.t.msg(sender,
                    DonateCase.lang.getString(strings[constants[27]]));
        }
    }
}
