package de.britevex.listeners;

import org.bukkit.event.Listener;

public class AbilityListener implements Listener {
}
