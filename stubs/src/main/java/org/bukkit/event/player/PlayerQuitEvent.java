/*
 * Stand-in for a player leaving; its message is broadcast unless it is null or empty.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

    public PlayerQuitEvent(Player player, String quitMessage) {
        super(player, quitMessage);
    }

    public void setQuitMessage(String quitMessage) {
        setMessage(quitMessage);
    }
}
