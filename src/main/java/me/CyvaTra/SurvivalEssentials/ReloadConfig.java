/*
 * Handles /reloadconfig from the console only: it rereads the config file, then drops any server
 * recipe whose result equals a saddle, a name tag or an experience bottle whose enable flag is now
 * false. Players who run it only get the consoleOnly_message reply. The loop only removes recipes;
 * nothing here adds one back when a flag is switched on again.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class ReloadConfig implements CommandExecutor {

    private Main plugin;
    public ReloadConfig(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("reloadconfig").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console ran the command
        if(!(sender instanceof Player)) {
            plugin.reloadConfig();
            Logger log = plugin.getLogger();
            log.info("Reloading Config...");
            ItemStack saddle = new ItemStack(Material.SADDLE);
            ItemStack nametag = new ItemStack(Material.NAME_TAG);
            ItemStack bottle = new ItemStack(Material.EXP_BOTTLE, 1);
            // Recipes are deleted through iter.remove() during the walk. Because the result is
            // compared with ItemStack.equals, any recipe that produces exactly that stack is
            // dropped, not only the ones this plugin added.
            Iterator<Recipe> iter = plugin.getServer().recipeIterator();
            while(iter.hasNext()) {
                Recipe r = iter.next();
                if(r != null && saddle.equals(r.getResult()) && !plugin.getConfig().getBoolean("saddleRecipe_enabled")) {
                    iter.remove();
                }
                else if(r != null && nametag.equals(r.getResult()) && !plugin.getConfig().getBoolean("nametagRecipe_enabled")) {
                    iter.remove();
                }
                else if(r != null && bottle.equals(r.getResult()) && !plugin.getConfig().getBoolean("expBottleRecipe_enabled")) {
                    iter.remove();
                }
            }
            log.info("Config Reloaded!");
            return true;
        }

        // Player ran the command
        Player p = (Player) sender;
        p.sendMessage(Util.configChat(plugin.getConfig().getString("consoleOnly_message"), p.getName(), "", ""));

        return true;
    }

}
