/*
 * Stand-in for Bukkit's materials: those the plug-in names.
 */
package org.bukkit;

public enum Material {
    SADDLE, NAME_TAG, EXP_BOTTLE, LEATHER, STICK, IRON_BLOCK, INK_SACK, SUGAR, GLASS_BOTTLE, IRON_INGOT, PAPER
}
