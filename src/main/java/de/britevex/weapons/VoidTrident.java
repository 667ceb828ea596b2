/*
 * Defines the Void Trident weapon: an unbreakable trident with Sharpness V, a passive of short
 * Dolphin's Grace and Water Breathing, and two abilities. Void Cloak hides the caster from other
 * players and records their UUID in a static set shared by every instance. That entry blocks a
 * second cast until a task scheduled 200 ticks later clears it and shows the player again. Void
 * Rift walks along the look direction in half-block steps and teleports the player to the last
 * point where both the feet and head blocks are free. It fails when the first step is already
 * blocked.
 */
package de.britevex.weapons;

import de.britevex.utils.ItemBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

// ====================================================================================
//  VOID TRIDENT
//  Utility weapon with stealth-focused abilities
// ====================================================================================
public class VoidTrident extends AbstractWeapon {

    // Track void cloak state
    public static final Set<UUID> voidCloakMode = new HashSet<>();

    @Override
    public WeaponType getType() {
        return WeaponType.VOID_TRIDENT;
    }

    @Override
    public ItemStack createItem() {
        ItemStack item = new ItemBuilder(Material.TRIDENT)
                .name("§5§l✦ Void Trident ✦")
                .lore(List.of(
                        "§7Ancient weapon forged in the void",
                        "",
                        "§5Passive: §7Dolphin's Grace",
                        "§7and Water Breathing",
                        "",
                        "§dAbility 1: §5Void Cloak",
                        "§7Shift + Left Click",
                        "§7Become completely invisible",
                        "§7for §510 seconds",
                        "",
                        "§dAbility 2: §5Void Rift",
                        "§7Left Click",
                        "§7Teleport through the void"
                ))
                .build();
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1004);
            meta.setUnbreakable(true);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_UNBREAKABLE);
            item.setItemMeta(meta);
        }
        // Unsafe enchanting bypasses the check that Sharpness fits the item type. It runs after
        // setItemMeta so that writing the meta back cannot replace the enchantment.
        item.addUnsafeEnchantment(Enchantment.SHARPNESS, 5);
        return item;
    }

    @Override
    public void passive(Player player) {
        player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 60, 0, false, false, true));
        player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 60, 0, false, false, true));
    }

    @Override
    public boolean abilityOne(Player player) {
        // VOID CLOAK: Hide from all players
        UUID uuid = player.getUniqueId();
        // Refusing a recast keeps the UUID from being stacked with a second removal task, which
        // would reveal the player early or twice.
        if (voidCloakMode.contains(uuid)) {
            player.sendMessage("§cVoid Cloak is already active!");
            return false;
        }

        voidCloakMode.add(uuid);
        // Only players online at the moment of casting are told to hide the caster.
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (online != player) {
                online.hidePlayer(plugin, player);
            }
        }

        // The potion lasts 200 ticks, matching the removal delay below, so the invisibility and
        // the hiding end together.
        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200, 1, false, false, false));
        player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 120, 0.6, 1.0, 0.6, 0.1);
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_AMBIENT, 1f, 0.5f);

        // Schedule removal (10 seconds)
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            // The UUID is cleared even if the caster has gone offline, so a later cast is not
            // refused. The reveal itself runs only for a player who is still online.
            voidCloakMode.remove(uuid);
            Player p = Bukkit.getPlayer(uuid);
            if (p != null && p.isOnline()) {
                for (Player online : Bukkit.getOnlinePlayers()) {
                    if (online != p) {
                        online.showPlayer(plugin, p);
                    }
                }
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 1f);
            }
        }, 200L);

        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {
        // VOID RIFT: Teleport toward where player looks
        Location start = player.getLocation();
        Vector direction = start.getDirection().normalize();
        Location lastSafe = null;

        // Samples run from 1 to 50 blocks in 0.5 steps, 99 points in all. If nothing blocks the
        // path, the player lands 50 blocks ahead.
        for (double i = 1; i <= 50; i += 0.5) {
            Location check = start.clone().add(direction.clone().multiply(i));
            Location feet = check.clone();
            Location head = check.clone().add(0, 1, 0);

            // Both the feet block and the block above it must be non-solid for the player's body
            // to fit.
            if (!feet.getBlock().isSolid() && !head.getBlock().isSolid()) {
                lastSafe = check;
                continue;
            }

            // A hit after the first sample falls back to the previous half-step, which the loop
            // already found clear. With a wall at 3.5 blocks, for example, the player lands 3
            // blocks ahead. A hit at 1, such as when looking straight down into the floor, leaves
            // lastSafe null.
            if (i > 1) {
                lastSafe = start.clone().add(direction.clone().multiply(i - 0.5));
            }
            break;
        }

        if (lastSafe == null) {
            player.sendMessage("§cCannot teleport there!");
            return false;
        }

        // The target is a clone of the start location, so the player keeps the same yaw and pitch
        // after teleporting.
        player.teleport(lastSafe);
        player.getWorld().spawnParticle(Particle.PORTAL, start, 200, 1, 1, 1, 0.2);
        player.getWorld().spawnParticle(Particle.PORTAL, lastSafe, 200, 1, 1, 1, 0.2);
        player.getWorld().playSound(lastSafe, Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 0.7f);
        return true;
    }
}
