package de.britevex.listeners;

import org.bukkit.event.Listener;

public class WeaponProtectionListener implements Listener {
}
