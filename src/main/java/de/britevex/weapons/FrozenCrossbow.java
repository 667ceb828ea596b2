/*
 * Defines the Frozen Crossbow, an unbreakable crossbow with custom model data 1003 and an empty
 * passive. Frozen Shot only marks the player in a shared static set, and Arrow Rain fires fifteen
 * scattered arrows at once.
 */
package de.britevex.weapons;

import de.britevex.utils.ItemBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class FrozenCrossbow extends AbstractWeapon {

    /**
     * Public static set of players who have Frozen Shot armed; abilityOne only adds to it.
     */
    public static final Set<UUID> frozenShotMode = new HashSet<>();

    @Override
    public WeaponType getType() {
        return WeaponType.FROZEN_CROSSBOW;
    }

    @Override
    public ItemStack createItem() {
        ItemStack item = new ItemBuilder(Material.CROSSBOW)
                .name("§b§l❄ Frozen Crossbow ❄")
                .lore(List.of(
                        "§7Ancient Ice Weapon",
                        "",
                        "§bPassive: §7Infinite double arrows",
                        "§7No arrows required",
                        "",
                        "§3Ability 1: §bFrozen Shot",
                        "§7Left Click",
                        "§7Freeze enemies for §b3 seconds",
                        "",
                        "§3Ability 2: §bArrow Rain",
                        "§7Shift + Right Click",
                        "§7Release a massive arrow barrage"
                ))
                .build();

        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1003);
            meta.setUnbreakable(true);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_UNBREAKABLE);
            item.setItemMeta(meta);
        }
        return item;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public boolean abilityOne(Player player) {
        // Adding a UUID that is already present leaves the set unchanged, so repeated use just
        // replays the effects and still returns true.
        frozenShotMode.add(player.getUniqueId());
        player.sendMessage("§b❄ Frozen Shot activated!");
        player.getWorld().spawnParticle(Particle.SNOWFLAKE, player.getLocation(), 80, 0.5, 0.5, 0.5, 0);
        player.getWorld().playSound(player.getLocation(), Sound.BLOCK_GLASS_BREAK, 1, 1.0f);
        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {

        for (int i = 0; i < 15; i++) {
            // launchProjectile gives the arrow a default velocity, which the velocity set below
            // replaces.
            Arrow arrow = player.launchProjectile(Arrow.class);

            // Each offset is at most ±0.45 sideways and ±0.2 up or down. For example,
            // Math.random() returning 0.8 gives (0.8 − 0.5) × 0.9 = 0.27 on x.
            Vector spread = new Vector(
                    (Math.random() - 0.5) * 0.9,
                    (Math.random() - 0.5) * 0.4,
                    (Math.random() - 0.5) * 0.9
            );

            // getDirection is a unit vector, so each arrow leaves at 2.5 blocks per tick, plus its
            // spread.
            arrow.setVelocity(player.getLocation().getDirection().multiply(2.5).add(spread));
            arrow.setCritical(true);
            arrow.setDamage(3.5);
            // Each arrow has 3.5 base damage and crit particles. Pickup is disallowed, so the
            // fifteen arrows cannot be collected as ammunition.
            arrow.setPickupStatus(Arrow.PickupStatus.DISALLOWED);
        }

        player.getWorld().spawnParticle(Particle.SNOWFLAKE, player.getLocation(), 80, 0.5, 0.5, 0.5, 0);
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ARROW_SHOOT, 1, 0.6f);

        return true;
    }
}
