/*
 * Turns config message templates into chat text by substituting placeholders and then translating
 * & colour codes.
 */
package me.CyvaTra.SurvivalEssentials;

import org.bukkit.ChatColor;

public class Util {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    /**
     * For example, the template "&aHome <house> set" with houseName "base" becomes "Home base set"
     * in green; passing "" removes that placeholder, and String.replace substitutes every
     * occurrence.
     */
    public static String configChat(String s, String playerName, String houseName, String usage) {
        String tempString = s;

        if ((playerName != null || playerName != "")) {
            tempString = tempString.replace("<player>", playerName);
        }

        if ((houseName != null || houseName != "")) {
            tempString = tempString.replace("<house>", houseName);
        }

        if ((usage != null || usage != "")) {
            tempString = tempString.replace("<usage>", usage);
        }

        return ChatColor.translateAlternateColorCodes('&', tempString);
    }
}
