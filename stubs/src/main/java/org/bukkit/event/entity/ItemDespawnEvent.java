// Paper stand-in (README.md).
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemDespawnEvent extends EntityEvent {

    /**
     * Takes no location, unlike Bukkit's event.
     */
    public ItemDespawnEvent(Item despawnee) { super(despawnee); }

    @Override
    public Item getEntity() { return (Item) super.getEntity(); }
}
