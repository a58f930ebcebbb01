// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    BLUE('9');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, leaves the code letter's case unchanged.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}
