/*
 * Handles /sethome by saving the player's current location under a name they choose. It first
 * checks that the sender is a player, that the command is enabled in config and that exactly one
 * argument is given. A player's first home creates their entry in the static players and
 * houseLists lists, and each later home is appended to that entry. A name the player has already
 * used is refused rather than overwritten. Player replies are built from config templates through
 * Util.configChat.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /sethome. It keeps each player's homes in two parallel lists, players and
 * houseLists, matched by index.
 */
public class SetHome implements CommandExecutor {

    private Main plugin;

    public SetHome(Main plugin) {
        this.plugin = plugin;

        // Registering in the constructor means creating the object is enough to wire up the
        // command; getCommand returns null when "sethome" is not declared for the plugin, so this
        // line would throw.
        plugin.getCommand("sethome").setExecutor(this);
    }

    /**
     * Index i here matches index i in houseLists; the two are only appended together, so they stay
     * aligned.
     */
    public static final List<UUID> players = new ArrayList<UUID>();
    public static final List<houses> houseLists = new ArrayList<houses>();
    public static houses tempHouse = new houses();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

    // The console gets a log line instead of a chat reply, and returning true keeps Bukkit from
    // printing the usage text.
    if (!(sender instanceof Player)) {
        Logger log = plugin.getLogger();
        log.info("You cannot run this command as console.");
        return true;
    }

    Player p = (Player) sender;

        if (!(plugin.getConfig().getBoolean("setHomeCommand_enabled"))) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }else {

        // Both "/sethome" and "/sethome my base" land here, so home names cannot contain spaces.
        if (args.length != 1) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/sethome <newhomename>"));
        } else {
            if (players.contains(p.getUniqueId())) {
                // The index is valid in houseLists only because of the alignment between the two
                // lists.
                int playerIndex = players.indexOf(p.getUniqueId());
                houses playerHouse = houseLists.get(playerIndex);

                // This is an exact, case-sensitive match, so "Base" and "base" can both exist; the
                // early return also skips the created message.
                if (playerHouse.houseNames.contains(args[0])) {
                    p.sendMessage(Util.configChat(plugin.getConfig().getString("houseWithThatNameAlready_message"), p.getName(), args[0], "/sethome <newhomename>"));
                    return true;
                }

                // The name and location are appended together, so houseNames and locs stay
                // index-aligned within each player's entry.
                playerHouse.houseNames.add(args[0]);

                playerHouse.locs.add(p.getLocation());
            } else {
                players.add(p.getUniqueId());
                // A new houses object is needed for every new player; reusing the previous one
                // would make two players share the same lists.
                tempHouse = new houses();

                tempHouse.houseNames.add(args[0]);
                tempHouse.locs.add(p.getLocation());

                houseLists.add(tempHouse);
            }
            p.sendMessage(Util.configChat(plugin.getConfig().getString("homeCreatedMessage_message"), p.getName(), args[0], "/sethome <newhomename>"));
        }
    }

        return true;
}
}
