package me.CyvaTra.SurvivalEssentials;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

class houses {

    /**
     * Per instance, so each player's houses object holds that player's own two lists.
     */
    public final List<String> houseNames = new ArrayList<String>();
    public final List<Location> locs = new ArrayList<Location>();
}
