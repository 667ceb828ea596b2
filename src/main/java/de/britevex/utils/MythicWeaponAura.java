/*
 * Runs a repeating main-thread task that scans every dropped item in every world. It puffs
 * coloured dust just above each item whose custom model data matches one of the listed weapon
 * values.
 */
package de.britevex.utils;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MythicWeaponAura {

    public static void start(JavaPlugin plugin) {
        // Starts at once and repeats every 5 ticks, which is four times a second at the normal 20
        // ticks per second.
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            // With nobody online, the whole world scan is skipped.
            if (Bukkit.getOnlinePlayers().isEmpty()) return;
            Bukkit.getWorlds().forEach(world -> {
                for (Item itemEntity : world.getEntitiesByClass(Item.class)) {
                    ItemStack stack = itemEntity.getItemStack();
                    if (!stack.hasItemMeta()) continue;

                    var meta = stack.getItemMeta();
                    if (meta == null || !meta.hasCustomModelData()) continue;

                    // BloodBlade, FrozenCrossbow, InfernoMace and StormShield set 1001, 1003, 1005
                    // and 1006, so each of these glows in its own colour when dropped; any value
                    // not listed draws nothing.
                    Particle.DustOptions dust = switch (meta.getCustomModelData()) {
                        case 1001 -> new Particle.DustOptions(Color.RED, 1.5f);
                        case 1002 -> new Particle.DustOptions(Color.GRAY, 1.5f);
                        case 1003 -> new Particle.DustOptions(Color.AQUA, 1.5f);
                        case 1004 -> new Particle.DustOptions(Color.PURPLE, 1.5f);
                        case 1005 -> new Particle.DustOptions(Color.ORANGE, 1.5f);
                        case 1006 -> new Particle.DustOptions(Color.YELLOW, 1.5f);
                        default -> null;
                    };
                    if (dust == null) continue;

                    itemEntity.getWorld().spawnParticle(
                            Particle.DUST,
                            itemEntity.getLocation().add(0, 0.2, 0),
                            5, 0.2, 0.1, 0.2, 0, dust
                    );
                }
            });
        }, 0L, 5L);
    }
}
