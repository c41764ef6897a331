// Stand-in for the Bukkit API
package org.bukkit;

public enum ChatColor {
    GREEN, GOLD, RED;

    // The section sign and the colour's code.
    @Override
    public String toString() {
        return "\u00a7" + "a6c".charAt(ordinal());
    }
}
