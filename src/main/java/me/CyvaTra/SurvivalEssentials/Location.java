/*
 * Handles /location, which shows whole-number coordinates and the dimension, either for the sender
 * or, given one name, for another online player. Both branches build the same four chat lines: a
 * header and a footer showing the target's name, a line with the coordinates and a line with a
 * dimension label. Only the target whose location is read differs, and the reply always goes to
 * the sender. The command is switched on and off by locationCommand_enabled.
 */
package me.CyvaTra.SurvivalEssentials;

import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Location implements CommandExecutor {

    private Main plugin;
    public Location(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("location").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Logger log = plugin.getLogger();
            log.info("You cannot run this command as console.");
            return true;
        }
        Player executor = (Player) sender;
        if(!plugin.getConfig().getBoolean("locationCommand_enabled")) {
            executor.sendMessage(Util.configChat(plugin.getConfig().getString("commandNotEnabled_message"), executor.getName(), "", ""));
            return true;
        }
        // Two or more arguments only get the usage text; zero arguments means the sender, and
        // exactly one means another player.
        if(args.length > 1) {
            executor.sendMessage(Util.configChat(plugin.getConfig().getString("incorrectUsage_message"), executor.getName(), "", "/location <player>"));
        }
        else if(args.length == 0) {
            org.bukkit.Location loc = executor.getLocation();
            // Casting to int truncates toward zero rather than flooring; for example, x = -3.7
            // shows as -3 and 3.7 shows as 3.
            int x = (int) loc.getX();
            int y = (int) loc.getY();
            int z = (int) loc.getZ();
            String world;
            if(loc.getWorld().getEnvironment().equals(World.Environment.NETHER)) {
                world = "In the Nether";
            }
            else if(loc.getWorld().getEnvironment().equals(World.Environment.NORMAL)) {
                world = "In the Overworld";
            }
            else {
                world = "In the End";
            }
            executor.sendMessage(Util.chat("&a---------------&6"+executor.getName()+"&a---------------"));
            executor.sendMessage(Util.chat("&eX: &7"+x+" &eY: &7"+y+" &eZ: &7"+z));
            executor.sendMessage(Util.chat("&eWorld: &7"+world));
            executor.sendMessage(Util.chat("&a---------------&6"+executor.getName()+"&a---------------"));
        }
        else {
            // getPlayerExact needs the full name rather than a prefix, and it returns null when no
            // online player has that name.
            Player p = plugin.getServer().getPlayerExact(args[0]);
            if(p == null) {
                // The not-online template has <arg> replaced with the typed name and <player> with
                // the sender's name, and is then passed through Util.chat.
                executor.sendMessage(Util.chat(plugin.getConfig().getString("notOnline_message").replace("<arg>", args[0]).replace("<player>", executor.getName())));
                return true;
            }
            else if(!p.isOnline()) {
                executor.sendMessage(Util.chat(plugin.getConfig().getString("notOnline_message").replace("<arg>", args[0]).replace("<player>", executor.getName())));
                return true;
            }
            org.bukkit.Location loc = p.getLocation();
            // The same truncation toward zero as in the sender branch applies here.
            int x = (int) loc.getX();
            int y = (int) loc.getY();
            int z = (int) loc.getZ();
            String world;
            if(loc.getWorld().getEnvironment().equals(World.Environment.NETHER)) {
                world = "In the Nether";
            }
            else if(loc.getWorld().getEnvironment().equals(World.Environment.NORMAL)) {
                world = "In the Overworld";
            }
            else {
                world = "In the End";
            }
            // The header and footer carry the target's name, not the sender's.
            executor.sendMessage(Util.chat("&a---------------&6"+p.getName()+"&a---------------"));
            executor.sendMessage(Util.chat("&eX: &7"+x+" &eY: &7"+y+" &eZ: &7"+z));
            executor.sendMessage(Util.chat("&eWorld: &7"+world));
            executor.sendMessage(Util.chat("&a---------------&6"+p.getName()+"&a---------------"));
        }
        return true;
    }

}
