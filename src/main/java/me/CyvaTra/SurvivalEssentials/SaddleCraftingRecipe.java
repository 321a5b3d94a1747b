/*
 * Builds a shaped recipe that makes one saddle from seven leather around a stick in the centre,
 * with an iron block in the bottom middle, and registers it with the server only when
 * saddleRecipe_enabled is true.
 */
package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class SaddleCraftingRecipe {

    private Main plugin;
    public SaddleCraftingRecipe(Main plugin) {
        this.plugin = plugin;
        ItemStack saddle = new ItemStack(Material.SADDLE);
        ShapedRecipe saddleRecipe = new ShapedRecipe(saddle);
        saddleRecipe.shape(new String[]{"***",
                                        "*S*",
                                        "*I*"});
        saddleRecipe.setIngredient('*', Material.LEATHER);
        saddleRecipe.setIngredient('S', Material.STICK);
        saddleRecipe.setIngredient('I', Material.IRON_BLOCK);
        if(plugin.getConfig().getBoolean("saddleRecipe_enabled")) {
            plugin.getServer().addRecipe(saddleRecipe);
        }
    }

}
