/*
 * Handles /feed, which sets the sending player's food level to 20, with an optional per-player
 * cooldown read from feed_cooldown. The cooldowns map holds the millisecond time of each player's
 * last successful feed, keyed by player name, and lives only in memory for the life of this
 * executor. It is written only when a feed actually happens, so a refused attempt does not restart
 * the wait.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

    private Main plugin;
    public HashMap<String, Long> cooldowns = new HashMap<>();
    public Feed(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("feed").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console can't run command
        if(!(sender instanceof Player)) {
            Logger log = plugin.getLogger();
            log.info("You cannot run this command as console.");
            return true;
        }

        // Initialize a player variable and check if the commands been disabled
        Player p = (Player) sender;
        if(!plugin.getConfig().getBoolean("feedCommand_enabled")) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }

        // Checking for correct usage
        if(args.length > 0) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/feed"));
            return true;
        }

        // Feeding the player and some more checks
        int cooldownTime = plugin.getConfig().getInt("feed_cooldown");
        // A cooldown of zero or less skips the map entirely, so players can feed at any time and
        // no timestamp is recorded.
        if(cooldownTime <= 0) {
            p.setFoodLevel(20);
            p.sendMessage(Util.configChat(plugin.getConfig().getString("fed_message"), p.getName(), "", "/heal"));
            return true;
        }

        if(cooldowns.containsKey(sender.getName())) {
            // Both times are truncated to whole seconds before subtracting; for example, a last
            // feed at 100900 ms with a cooldown of 30, checked at 115200 ms, gives 100 + 30 - 115
            // = 15 seconds left.
            long secondsLeft = ((cooldowns.get(sender.getName())/1000) + cooldownTime) - (System.currentTimeMillis()/1000);
            if(secondsLeft > 0) {
                String msg = Util.configChat(plugin.getConfig().getString("stillInCooldown_message"), p.getName(), "", "");
                msg = msg.replace("<secondsleft>", Long.toString(secondsLeft));
                p.sendMessage(msg);
                return true;
            }
        }
            // Reached on first use, or once secondsLeft is zero or negative; storing the new
            // timestamp restarts the cooldown.
            cooldowns.put(sender.getName(), System.currentTimeMillis());
            p.setFoodLevel(20);
            p.sendMessage(Util.configChat(plugin.getConfig().getString("fed_message"), p.getName(), "", "/heal"));
            return true;

    }

}
