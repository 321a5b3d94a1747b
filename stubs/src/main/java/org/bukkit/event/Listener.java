/*
 * Stand-in: a class whose @EventHandler methods are registered with the plugin manager.
 */
package org.bukkit.event;

public interface Listener {
}
