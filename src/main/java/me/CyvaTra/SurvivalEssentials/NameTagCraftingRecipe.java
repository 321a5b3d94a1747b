/*
 * Builds a shaped recipe that makes one name tag from a stick in the top-left corner, paper in the
 * centre and five iron ingots around it, with the top-right and bottom-left slots left empty, and
 * registers it only when nametagRecipe_enabled is true.
 */
package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class NameTagCraftingRecipe {

    private Main plugin;
    public NameTagCraftingRecipe(Main plugin) {
        this.plugin = plugin;
        ItemStack nametag = new ItemStack(Material.NAME_TAG);
        ShapedRecipe nametagRecipe = new ShapedRecipe(nametag);
        nametagRecipe.shape(new String[]{"S* ",
                                         "*P*",
                                         " **"});
        nametagRecipe.setIngredient('*', Material.IRON_INGOT);
        nametagRecipe.setIngredient('S', Material.STICK);
        nametagRecipe.setIngredient('P', Material.PAPER);
        if(plugin.getConfig().getBoolean("nametagRecipe_enabled")) {
            plugin.getServer().addRecipe(nametagRecipe);
        }
    }

}
