/*
 * Stand-in for a plug-in's main class: its name, server, data folder, config, logger and commands.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private String name;
    private Server server;
    private File dataFolder;
    private URLClassLoader loader;
    private Map<String, Command> commands;
    private FileConfiguration config;
    private Logger logger;

    /** Called by the server once it has created the plug-in, before onEnable. */
    public final void init(String name, Server server, File dataFolder, URLClassLoader loader, Map<String, Command> commands) {
        this.name = name;
        this.server = server;
        this.dataFolder = dataFolder;
        this.loader = loader;
        this.commands = commands;
        this.logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                server.print("[" + getName() + "] " + record.getMessage());
            }
        };
    }

    public void onEnable() {
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    /** A command declared in plugin.yml, or null. */
    public Command getCommand(String command) {
        return commands.get(command);
    }

    /** Copies the plug-in's own config.yml into the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        URL own = loader.findResource("config.yml");
        // A missing own config.yml returns quietly here; Bukkit throws IllegalArgumentException.
        if (file.exists() || own == null) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = own.openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads the data folder's config.yml, or the plug-in's own where there is none. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        URL own = loader.findResource("config.yml");
        // Bukkit also takes the plug-in's own copy as defaults; this stub reads only the
        // data-folder file when present.
        try (InputStream in = file.exists() ? new FileInputStream(file) : own == null ? null : own.openStream()) {
            config = new FileConfiguration(in == null ? null : new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
