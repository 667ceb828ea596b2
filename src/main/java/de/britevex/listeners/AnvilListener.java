package de.britevex.listeners;

import org.bukkit.event.Listener;

public class AnvilListener implements Listener {
}
