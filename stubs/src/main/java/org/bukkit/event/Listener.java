// Stand-in for Paper's Listener (see README.md).
package org.bukkit.event;

public interface Listener {
}
