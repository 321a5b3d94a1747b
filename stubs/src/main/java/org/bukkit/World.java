package org.bukkit;

/**
 * Stand-in for a world on the server: only its environment.
 */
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
