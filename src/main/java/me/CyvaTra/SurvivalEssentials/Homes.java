/*
 * Lists the sending player's home names from the shared SetHome lists and sends them through the
 * homeList_message template. The player's index in SetHome.players picks their houses entry from
 * SetHome.houseLists. When there is no entry, or the entry holds no names, a fixed sentence takes
 * the place of the list.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Homes implements CommandExecutor {

    private Main plugin;
    private SetHome setHome;
    public Homes(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("homes").setExecutor(this);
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
        String housesText = "";
        if(SetHome.players.contains(p.getUniqueId())) {
            int playerIndex = SetHome.players.indexOf(p.getUniqueId());
            houses playerHouses = SetHome.houseLists.get(playerIndex);
            if(playerHouses.houseNames.size() >= 1) {
                // Each name is followed by a single space; for example, base and farm become "base
                // farm ".
                for(String name : playerHouses.houseNames) {
                    housesText += name + " ";
                }
            }
            else {
                housesText = "You currently don't have any houses";
            }
        }
        else {
            housesText = "You currently don't have any houses";
        }
        String msg = plugin.getConfig().getString("homeList_message");
        // The <houses> placeholder is filled before Util.configChat runs, so that call receives
        // the list already inside the message text.
        msg = msg.replace("<houses>", housesText);
        msg = Util.configChat(msg, p.getName(), "", "/homes");
        p.sendMessage(msg);
        return true;
    }
}
