/*
 * Stand-in for a chat line; the server sends out String.format(format, name, message).
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player, message);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        // Bukkit rejects bad formats here.
        this.format = format;
    }
}
