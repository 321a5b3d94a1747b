/*
 * Stand-in for a player's death; its message is broadcast unless it is null or empty.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerDeathEvent extends PlayerEvent {

    public PlayerDeathEvent(Player player, String deathMessage) {
        super(player, deathMessage);
    }

    public Player getEntity() {
        return getPlayer();
    }

    public void setDeathMessage(String deathMessage) {
        setMessage(deathMessage);
    }
}
