/*
 * Removes one saved home for the player who runs /delhome by working directly on the shared static
 * lists in SetHome. The player's UUID position in SetHome.players picks that player's houses entry
 * from SetHome.houseLists. Inside that entry, houseNames and locs are parallel lists that share
 * indices. The command has no flag of its own and is gated by setHomeCommand_enabled, so switching
 * that flag off disables it together with /home and /homes.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /delhome, removing one named home from the player's home lists kept by SetHome.
 */
public class DelHome implements CommandExecutor {

    private Main plugin;
    private SetHome setHome;
    public DelHome(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("delhome").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console can't run command
        if(!(sender instanceof Player)) {
            Logger log = plugin.getLogger();
            log.info("You cannot run this command as console.");
            return true;
        }

        // Initialize a player variable and check if the commands been disabled
        Player p = (Player) sender;
        if(!plugin.getConfig().getBoolean("setHomeCommand_enabled")) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }

        // Check for correct usage
        if(args.length != 1) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/delhome <homename>"));
            return true;
        }

        // Player is in the players list
        if(SetHome.players.contains(p.getUniqueId())) {
            int playerIndex = SetHome.players.indexOf(p.getUniqueId());
            houses playerHouses = SetHome.houseLists.get(playerIndex);
            // Names match case-sensitively, because List.contains and indexOf compare with
            // String.equals.
            if(playerHouses.houseNames.contains(args[0])) {
                int houseIndex = playerHouses.houseNames.indexOf(args[0]);
                // The name and its location are removed at the same index so the two lists stay
                // aligned; removing only one would make later lookups return another home's
                // location.
                playerHouses.houseNames.remove(houseIndex);
                playerHouses.locs.remove(houseIndex);
                p.sendMessage(Util.configChat(plugin.getConfig().getString("deletedHome_message"), p.getName(), args[0], "/delhome <homename>"));
            }
            else {
                p.sendMessage(Util.configChat(plugin.getConfig().getString("noHouseWithThatName_message"), p.getName(), args[0], "/delhome <homename>"));
            }
        }
        else {
            // A player with no entry in SetHome.players gets the same reply as one who typed an
            // unknown name.
            p.sendMessage(Util.configChat(plugin.getConfig().getString("noHouseWithThatName_message"), p.getName(), args[0], "/delhome <homename>"));
        }

        return true;
    }

}
