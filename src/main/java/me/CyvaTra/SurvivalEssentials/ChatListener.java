package me.CyvaTra.SurvivalEssentials;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Listens for chat and rewrites it with the configured format; registers itself with the plugin
 * manager when constructed.
 */
public class ChatListener implements Listener {

    private Main plugin;
    public ChatListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // Check if custom chat messages are disabled in the configuration
        if(!plugin.getConfig().getBoolean("customChatMessages_enabled")) {
            return;
        }
        // If the server does not have PermissionsEx installed use this code
        if(plugin.getServer().getPluginManager().getPlugin("PermissionsEx") == null) {

            // Initialize the variables
            String eventMessage = e.getMessage();
            Player eventPlayer = e.getPlayer();
            String format = plugin.getConfig().getString("chatMessage_format");

            // Replace the placeholders and add the colour
            format = format.replace("<player>", eventPlayer.getName());
            // Without PermissionsEx there is no group data, so the prefix and suffix placeholders
            // become empty.
            format = format.replace("<group-prefix>", "");
            format = format.replace("<group-suffix>", "");
            format = format.replace("<message>", eventMessage);
            format = Util.chat(format);

            // Set the format and the message
            e.setFormat(format.replace("%", "%%"));
            e.setMessage(eventMessage);
            return;
        }

        // Initialize the variables
        String eventMessage = e.getMessage();
        Player eventPlayer = e.getPlayer();
        PermissionUser user = PermissionsEx.getUser(eventPlayer);
        String format = plugin.getConfig().getString("chatMessage_format");

        // Replace the placeholders and add the colour
        format = format.replace("<player>", eventPlayer.getName());
        // Prefix and suffix come from the PermissionsEx user, so group styling appears inside the
        // final line.
        format = format.replace("<group-prefix>", user.getPrefix());
        format = format.replace("<group-suffix>", user.getSuffix());
        format = format.replace("<message>", eventMessage);
        format = Util.chat(format);

        // Set the format and the message
        e.setFormat(format.replace("%", "%%"));
        e.setMessage(eventMessage);
    }

}
