package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Listens for player deaths and sets the configured death message; registers itself with the
 * plugin manager when constructed.
 */
public class DeathListener implements Listener {

    private Main plugin;
    public DeathListener(Main plugin) {
        this.plugin = plugin;
        // Each instance registers its own handler, so a second one constructed would handle every
        // death twice.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player eventPlayer = e.getEntity();
        // Suicide broadcasts its own message, so its death message is cleared and the death is
        // announced once
        EntityDamageEvent cause = eventPlayer.getLastDamageCause();
        if(cause != null && cause.getCause() == EntityDamageEvent.DamageCause.SUICIDE) {
            e.setDeathMessage(null);
            return;
        }
        // Check if custom death messages are disabled in the configuration
        if(!plugin.getConfig().getBoolean("customDeathMessages_enabled")) {
            // The event keeps the death message it came with.
            return;
        }
        // Only the player's name is passed; the two further arguments are empty.
        e.setDeathMessage(Util.configChat(plugin.getConfig().getString("deathMessage_format"), eventPlayer.getName(), "", ""));
    }

}
