package de.britevex.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class WeaponUpdater {

    public static void start(JavaPlugin plugin) {
    }
}
