/*
 * Stand-in for Bukkit's chat colours: only the translation of alternate colour codes.
 */
package org.bukkit;

public final class ChatColor {

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    private ChatColor() {
    }

    /** Turns altChar followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
                // Keeps the code's case; Bukkit lowercases it.
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
