/*
 * Cancels damage and despawning for dropped item entities whose stack WeaponManager recognises as
 * a weapon; any other dropped item follows the normal rules.
 */
package de.britevex.listeners;

import de.britevex.weapons.WeaponManager;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ItemDespawnEvent;

/**
 * Dropped weapons can't be destroyed (fire, lava, cactus, explosions) and don't despawn.
 */
public class WeaponProtectionListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        // The Item check limits this to dropped stacks, so a player or mob carrying a weapon still
        // takes damage as usual.
        if (event.getEntity() instanceof Item item && WeaponManager.getInstance().getWeapon(item.getItemStack()) != null) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onDespawn(ItemDespawnEvent event) {
        if (WeaponManager.getInstance().getWeapon(event.getEntity().getItemStack()) != null) {
            event.setCancelled(true);
        }
    }
}
