package me.CyvaTra.SurvivalEssentials;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

class houses {

    /**
     * Static, so every houses instance shares these two lists.
     */
    public static final List<String> houseNames = new ArrayList<String>();
    public static final List<Location> locs = new ArrayList<Location>();
}
