/*
 * Stand-in for the PermissionsEx plug-in: a player's prefix and suffix are read from its config,
 * at users.NAME.prefix and users.NAME.suffix.
 */
package ru.tehkode.permissions.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx extends JavaPlugin {

    public static PermissionUser getUser(Player player) {
        FileConfiguration config = Bukkit.getPluginManager().getPlugin("PermissionsEx").getConfig();
        String path = "users." + player.getName() + ".";
        return new PermissionUser(config.getString(path + "prefix"), config.getString(path + "suffix"));
    }
}
