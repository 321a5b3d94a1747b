/*
 * Stand-in for damage done to a player, kept as the player's last damage cause.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {

    public enum DamageCause { SUICIDE }

    private final DamageCause cause;

    public EntityDamageEvent(Player damagee, DamageCause cause, double damage) {
        // Damagee and damage are dropped.
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }
}
