/*
 * Writes the default config if none exists, then constructs each feature object; the constructors
 * shown here register themselves as command executors or add recipes. Saving the config comes
 * first because the recipe constructors read their enable flags straight away.
 */
package me.CyvaTra.SurvivalEssentials;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        new Suicide(this);
        new SetHome(this);
        new DelHome(this);
        new Home(this);
        new Homes(this);
        new Location(this);
        new Heal(this);
        new Feed(this);
        new ReloadConfig(this);
        new ChatListener(this);
        new LeaveListener(this);
        new JoinListener(this);
        new DeathListener(this);
        new SaddleCraftingRecipe(this);
        new ExpBottleCraftingRecipe(this);
        new NameTagCraftingRecipe(this);
    }

}
