package de.britevex.listeners;

import de.britevex.weapons.WeaponManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;

/**
 * No anvil result with a weapon in an input slot, so name, lore and enchantments stay.
 */
public class AnvilListener implements Listener {

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        for (ItemStack input : event.getInventory().getContents()) {
            if (WeaponManager.getInstance().getWeapon(input) != null) event.setResult(null);
        }
    }
}
