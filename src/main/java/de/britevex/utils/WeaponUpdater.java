/*
 * Keeps weapons in online players' inventories in line with their current definition. A repeating
 * task first runs after 100 ticks and then every 100 ticks; for each slot holding a recognised
 * weapon it builds a fresh item with createItem and puts it into that slot when the name, lore or
 * item flags differ.
 */
package de.britevex.utils;

import de.britevex.weapons.AbstractWeapon;
import de.britevex.weapons.WeaponManager;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Every 5 seconds, replaces each weapon in an online player's inventory whose name, lore or flags
 * differ from its weapon's createItem() with a fresh one, in the same slot.
 */
public class WeaponUpdater {

    public static void start(JavaPlugin plugin) {
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                ItemStack[] contents = player.getInventory().getContents();
                for (int slot = 0; slot < contents.length; slot++) {
                    AbstractWeapon weapon = WeaponManager.getInstance().getWeapon(contents[slot]);
                    if (weapon == null) continue;

                    ItemStack fresh = weapon.createItem();
                    ItemMeta old = contents[slot].getItemMeta(), current = fresh.getItemMeta();
                    // Only these three are compared, so a difference in enchantments or anything
                    // else alone never causes a swap; a swap replaces the whole stack with the
                    // fresh one.
                    if (!Objects.equals(old.getDisplayName(), current.getDisplayName())
                            || !Objects.equals(old.getLore(), current.getLore())
                            || !old.getItemFlags().equals(current.getItemFlags())) {
                        player.getInventory().setItem(slot, fresh);
                    }
                }
            }
        }, 100L, 100L);
    }
}
