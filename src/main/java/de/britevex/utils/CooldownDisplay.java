package de.britevex.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class CooldownDisplay {

    public static void start(JavaPlugin plugin) {
    }
}
