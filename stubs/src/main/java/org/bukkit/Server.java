/*
 * Stand-in for the Minecraft server, not the real one: it loads plug-ins, keeps the online players
 * and the recipes, and plays players' actions read a line at a time from standard input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class with a public constructor here, whereas Bukkit's Server is an interface that the server
 * software implements. load, play, announce and print have no counterpart in Bukkit's Server.
 */
public class Server {

    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<Recipe> recipes = new ArrayList<>();
    private final CommandSender console = new CommandSender() {
        public String getName() {
            return "CONSOLE";
        }

        public void sendMessage(String message) {
            print("[console] " + message);
        }
    };

    /** A server whose plug-ins keep their data under folder/plugins, printing to out. */
    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        // Replaces any server set before, whereas Bukkit's setServer throws once a server is
        // already set.
        Bukkit.setServer(this);
    }

    /** Each argument is a plug-in jar or folder; then standard input is played until it ends. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        for (String plugin : args) {
            server.load(new File(plugin));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.play(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** Reads the plug-in's own plugin.yml, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(File path) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, Server.class.getClassLoader()) {
            // The plug-in's own classes are looked for in its own path first, so each load has its own.
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Map<String, Command> own = new HashMap<>();
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
                Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
                own.put(entry.getKey(), new Command(entry.getKey(), usage == null ? "/" + entry.getKey() : usage.toString()));
            }
        }
        commands.putAll(own);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, this, new File(folder, "plugins/" + name), loader, own);
        pluginManager.enable(plugin);
    }

    /** Plays one console line; the README lists their forms. */
    public void play(String line) {
        String[] words = line.split(" ");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
        } else if (words[0].equals("join")) {
            Player player = new Player(this, words[1], new Location(new World(World.Environment.NORMAL), 0.5, 64.0, 0.5));
            players.put(words[1], player);
            announce(new PlayerJoinEvent(player, words[1] + " joined the game"));
        } else if (words[0].equals("quit")) {
            announce(new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game"));
        } else if (words[0].equals("move")) {
            World world = new World(World.Environment.valueOf(words[5]));
            players.get(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        } else if (words[0].equals("set")) {
            players.get(words[1]).setHealth(Double.parseDouble(words[2]));
            players.get(words[1]).setFoodLevel(Integer.parseInt(words[3]));
        } else if (words[0].equals("status")) {
            print(players.get(words[1]).toString());
        } else if (words[0].equals("recipes")) {
            for (Recipe recipe : recipes) {
                print(recipe.toString());
            }
        } else if (words.length > 1 && words[1].startsWith("/")) {
            dispatch(players.get(words[0]), line.substring(words[0].length() + 2));
        } else if (words[0].endsWith(":")) {
            Player player = players.get(words[0].substring(0, words[0].length() - 1));
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.substring(words[0].length()).trim());
            pluginManager.callEvent(event);
            print("[chat] " + String.format(event.getFormat(), player.getName(), event.getMessage()));
        }
    }

    private void dispatch(CommandSender sender, String text) {
        String[] words = text.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Calls the listeners, then broadcasts the event's message unless it is null or empty. */
    public void announce(PlayerEvent event) {
        pluginManager.callEvent(event);
        if (event.getMessage() != null && !event.getMessage().isEmpty()) {
            broadcastMessage(event.getMessage());
        }
    }

    public void print(String line) {
        out.println(line);
    }

    /**
     * Prints one line and returns nothing, whereas Bukkit's broadcastMessage sends the message to
     * each player and returns how many received it.
     */
    public void broadcastMessage(String message) {
        print("[broadcast] " + message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * The lookup is case-sensitive, whereas Bukkit's getPlayerExact ignores case.
     */
    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /**
     * Returns nothing, whereas Bukkit's addRecipe returns a boolean.
     */
    public void addRecipe(Recipe recipe) {
        recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }
}
