/*
 * Stand-in for a crafting recipe that the server holds.
 */
package org.bukkit.inventory;

public interface Recipe {

    ItemStack getResult();
}
