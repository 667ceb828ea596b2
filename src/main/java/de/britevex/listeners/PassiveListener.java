package de.britevex.listeners;

import de.britevex.BriteVex;

import org.bukkit.event.Listener;

public class PassiveListener implements Listener {

    public PassiveListener(BriteVex plugin) {
    }
}
