package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Listens for players joining and sets the configured join message; registers itself with the
 * plugin manager when constructed.
 */
public class JoinListener implements Listener {

    private Main plugin;
    public JoinListener(Main plugin) {
        this.plugin = plugin;
        // A second instance would register a second handler and handle each join twice.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Check if custom join messages are disabled in the configuration
        if(!plugin.getConfig().getBoolean("customJoinMessages_enabled")) {
            // The join message the event came with stays.
            return;
        }
        e.setJoinMessage(Util.configChat(plugin.getConfig().getString("joinMessage_format"), e.getPlayer().getName(), "", ""));
    }

}
