/*
 * Stand-in for a player on the server; what it is sent is printed as "[to NAME] TEXT".
 */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * A class here, whereas Bukkit's Player is an interface.
 */
public class Player implements CommandSender {

    private final Server server;
    private final String name;
    private Location location;
    private double health = 20.0;
    private int foodLevel = 20;
    private EntityDamageEvent lastDamageCause;

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    /** The same name always gives the same id. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        server.print("[to " + name + "] " + message);
    }

    public boolean isOnline() {
        return server.getPlayerExact(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        // Always 20, whereas a real player's maximum health can be changed.
        return 20.0;
    }

    /** Health dropping to 0 or below kills the player, once. */
    public void setHealth(double health) {
        // Accepts any value, whereas Bukkit's setHealth throws for health below 0 or above the
        // maximum.
        boolean dies = this.health > 0 && health <= 0;
        this.health = health;
        if (dies) {
            server.announce(new PlayerDeathEvent(this, name + " died"));
        }
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent event) {
        this.lastDamageCause = event;
    }

    @Override
    public String toString() {
        return name + ": health " + health + "/" + getMaxHealth() + " food " + foodLevel + " at " + location;
    }
}
