/*
 * Stand-in for a stack of items; two stacks are equal when material and amount match.
 */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    final Material type;
    final int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && type == ((ItemStack) other).type && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + amount;
    }
}
