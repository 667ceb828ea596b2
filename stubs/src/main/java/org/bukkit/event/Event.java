// Paper stand-in (README.md): the cancel flag sits here for every event; in Paper only
// the Cancellable ones have it.
package org.bukkit.event;

public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
