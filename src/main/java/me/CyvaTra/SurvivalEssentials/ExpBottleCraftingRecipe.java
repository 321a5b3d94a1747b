/*
 * Builds a shaped crafting recipe that makes one experience bottle from a glass bottle in the
 * centre, sugar on the four edges and ink sack with data value 2 in the four corners, and
 * registers it with the server only when expBottleRecipe_enabled is true.
 */
package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class ExpBottleCraftingRecipe {

    private Main plugin;
    public ExpBottleCraftingRecipe(Main plugin) {
        this.plugin = plugin;
        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE, 1);
        ShapedRecipe expBottle = new ShapedRecipe(bottle);
        expBottle.shape(new String[]{"*%*",
                                     "%B%",
                                     "*%*"});
        expBottle.setIngredient('*', Material.INK_SACK, 2);
        expBottle.setIngredient('%', Material.SUGAR);
        expBottle.setIngredient('B', Material.GLASS_BOTTLE);
        if(plugin.getConfig().getBoolean("expBottleRecipe_enabled")) {
            plugin.getServer().addRecipe(expBottle);
        }
    }

}
