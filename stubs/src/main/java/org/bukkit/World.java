/*
 * Stand-in for a world on the server: only its environment.
 */
package org.bukkit;

public class World {

    public enum Environment { NORMAL, NETHER, THE_END }

    private final Environment environment;

    public World(Environment environment) {
        this.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
