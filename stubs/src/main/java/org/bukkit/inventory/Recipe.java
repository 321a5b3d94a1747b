package org.bukkit.inventory;

/**
 * Stand-in for a crafting recipe that the server holds.
 */
public interface Recipe {

    ItemStack getResult();
}
