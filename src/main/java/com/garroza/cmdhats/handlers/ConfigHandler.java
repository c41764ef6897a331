/*
 * Writes the default config.yml when constructed and keeps one mutable blacklist of item types,
 * which stays empty until something fills it.
 */
package com.garroza.cmdhats.handlers;

import com.garroza.cmdhats.CmdHats;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ConfigHandler {

    // HatCommand adds the config's entries to this list when it runs.
    private final List<Material> blacklist = new ArrayList<>();

    public ConfigHandler(CmdHats plugin) {
        plugin.saveDefaultConfig();
    }

    /**
     * Gives the live list itself, not a copy, so every holder sees the same changes.
     */
    public List<Material> getBlacklist() {
        return blacklist;
    }
}
