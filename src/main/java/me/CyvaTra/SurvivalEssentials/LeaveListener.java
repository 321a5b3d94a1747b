package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Listens for players leaving and sets the configured leave message; registers itself with the
 * plugin manager when constructed.
 */
public class LeaveListener implements Listener {

    private Main plugin;
    public LeaveListener(Main plugin) {
        this.plugin = plugin;
        // A second instance would register a second handler and handle each quit twice.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        // Check if custom leave messages are disabled in the configuration
        if(!plugin.getConfig().getBoolean("customLeaveMessages_enabled")) {
            // The leave message the event came with stays.
            return;
        }
        e.setQuitMessage(Util.configChat(plugin.getConfig().getString("leaveMessage_format"), e.getPlayer().getName(), "", ""));
    }

}
