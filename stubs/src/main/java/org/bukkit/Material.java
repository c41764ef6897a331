// Stand-in for the Bukkit API
package org.bukkit;

public enum Material {
    AIR, PAPER, STICK, TNT, CARVED_PUMPKIN, DIAMOND_HELMET
}
