package de.britevex.listeners;

import org.bukkit.event.Listener;

public class DamageListener implements Listener {
}
