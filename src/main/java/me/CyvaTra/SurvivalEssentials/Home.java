/*
 * Teleports the sending player to the one home named in the single argument, reading the shared
 * static lists in SetHome. The player's UUID position in SetHome.players selects their houses
 * entry in SetHome.houseLists, and a name's position in houseNames selects the matching location
 * in locs. The command is switched on and off by setHomeCommand_enabled.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor {

    private Main plugin;
    private SetHome setHome;
    public Home(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("home").setExecutor(this);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Logger log = plugin.getLogger();
            log.info("You cannot run this command as console.");
            return true;
        }
        Player p = (Player) sender;
        if(!plugin.getConfig().getBoolean("setHomeCommand_enabled")) {
            p.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), p.getName(), "", ""));
            return true;
        }
        // With no argument the usage message is sent.
        if(args.length < 1) {
            // There is no return here; control falls through past the else to the final return
            // true.
            p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/home <homename>"));
        }
        else {
            if(args.length > 1) {
                p.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), p.getName(), "", "/home <homename>"));
                return true;
            }
            if(SetHome.players.contains(p.getUniqueId())) {
                int playerIndex = SetHome.players.indexOf(p.getUniqueId());
                houses playerHouses = SetHome.houseLists.get(playerIndex);
                // Names match case-sensitively, because List.contains and indexOf compare with
                // String.equals.
                if(playerHouses.houseNames.contains(args[0])) {
                    int houseIndex = playerHouses.houseNames.indexOf(args[0]);
                    // The confirmation is sent before the teleport call, and the home name is
                    // passed so the configured message can include it.
                    p.sendMessage(Util.configChat(plugin.getConfig().getString("teleportedToHome_message"), p.getName(), args[0], "/home <homename>"));
                    p.teleport(playerHouses.locs.get(houseIndex));
                }
                else {
                    p.sendMessage(Util.configChat(plugin.getConfig().getString("noHouseWithThatName_message"), p.getName(), args[0], ""));
                }
            }
            else {
                // Players who have never been added to SetHome.players get the same reply as an
                // unknown home name.
                p.sendMessage(Util.configChat(plugin.getConfig().getString("noHouseWithThatName_message"), p.getName(), args[0], ""));
            }
        }
        return true;
    }
}
