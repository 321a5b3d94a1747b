/*
 * Handles /heal, which restores the sending player to their maximum health, with an optional
 * per-player cooldown read from heal_cooldown. The public cooldowns map stores, keyed by player
 * name, the millisecond time of the last heal that went through. Entries live only in memory and
 * are never removed here, and a refused attempt leaves the stored time unchanged.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

    private Main plugin;
    public HashMap<String, Long> cooldowns = new HashMap<>();
    public Heal(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("heal").setExecutor(this);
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
        if(!plugin.getConfig().getBoolean("healCommand_enabled")) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }

        // Checking for correct usage
        if(args.length > 0) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/heal"));
            return true;
        }

        // Healing the player and some more checks
        int cooldownTime = plugin.getConfig().getInt("heal_cooldown");
        // With a cooldown of zero or less the player is healed at once, and the map is neither
        // read nor updated.
        if(cooldownTime <= 0) {
            // Healing to getMaxHealth rather than a fixed value means a player whose maximum has
            // been changed is still filled completely.
            double maxHealth = p.getMaxHealth();
            p.setHealth(maxHealth);
            p.sendMessage(Util.configChat(plugin.getConfig().getString("healed_message"), p.getName(), "", "/heal"));
            return true;
        }

        if(cooldowns.containsKey(sender.getName())) {
            // Seconds remaining are worked out on whole seconds; for example, a last heal at 50000
            // ms with a 60-second cooldown, checked at 95000 ms, gives 50 + 60 - 95 = 15.
            long secondsLeft = ((cooldowns.get(sender.getName())/1000) + cooldownTime) - (System.currentTimeMillis()/1000);
            if(secondsLeft > 0) {
                String msg = Util.configChat(plugin.getConfig().getString("stillInCooldown_message"), p.getName(), "", "");
                msg = msg.replace("<secondsleft>", Long.toString(secondsLeft));
                p.sendMessage(msg);
                return true;
            }
        }
            // Only a heal that goes through stores a new timestamp, and that restarts the wait.
            cooldowns.put(sender.getName(), System.currentTimeMillis());
            double maxHealth = p.getMaxHealth();
            p.setHealth(maxHealth);
            p.sendMessage(Util.configChat(plugin.getConfig().getString("healed_message"), p.getName(), "", "/heal"));
            return true;

    }

}
