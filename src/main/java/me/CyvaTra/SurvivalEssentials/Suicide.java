/*
 * Lets a player kill themselves with /suicide when the config enables it, then announces the death
 * to the server. Replies and the broadcast text come from config through Util.configChat.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public class Suicide implements CommandExecutor {

    private Main plugin;

    public Suicide(Main plugin) {
        this.plugin = plugin;

        plugin.getCommand("suicide").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Logger log = plugin.getLogger();
            log.info("You cannot run this command as console.");
            return true;
        }

        Player p = (Player) sender;

        if (!(plugin.getConfig().getBoolean("suicideCommand_enabled"))) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }else {
            // Damage equal to the player's current health is recorded with cause SUICIDE before
            // health is set to 0, so death handling sees a suicide cause instead of a stale one.
            EntityDamageEvent event = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.SUICIDE, p.getHealth());
            p.setLastDamageCause(event);
            p.setHealth(0);

            // The broadcast goes to every online player; only <player> is filled in, and the house
            // and usage placeholders are blanked.
            Bukkit.broadcastMessage(Util.configChat(plugin.getConfig().getString("suicide_message"), p.getName(), "", ""));
        }

        return true;
}
}
