/*
 * Defines the Titanium Axe weapon: it builds an unbreakable netherite axe item, gives a short
 * Haste effect as its passive, and implements two abilities. Ground Smash plays explosion effects
 * at the player's feet, then damages every living entity near the player and throws it away, with
 * damage falling off by distance. Berserker Rage grants Strength and Speed with particle and sound
 * cues. Both abilities always return true.
 */
package de.britevex.weapons;

import de.britevex.utils.ItemBuilder;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

// ====================================================================================
//  TITANIUM AXE
//  AoE damage weapon with a knockback shockwave and a self-buff
// ====================================================================================
public class TitaniumAxe extends AbstractWeapon {

    @Override
    public WeaponType getType() {
        return WeaponType.TITANIUM_AXE;
    }

    @Override
    public ItemStack createItem() {
        ItemStack item = new ItemBuilder(Material.NETHERITE_AXE)
                .name("§8§l⚒ Titanium Axe ⚒")
                .lore(List.of(
                        "§7Forged from unbreakable titan steel",
                        "",
                        "§7Passive: §fIncreased attack speed",
                        "",
                        "§8Ability 1: §7Ground Smash",
                        "§7Right Click",
                        "§7Create a devastating shockwave",
                        "§7that knocks enemies away",
                        "",
                        "§8Ability 2: §fBerserker Rage",
                        "§7Shift + Right Click",
                        "§7Gain temporary Strength",
                        "§7and Speed effects"
                ))
                .build();
        // The meta is edited on the built item and written back, because getItemMeta hands out a
        // copy that has no effect until setItemMeta is called.
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1002);
            meta.setUnbreakable(true);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_UNBREAKABLE);
            item.setItemMeta(meta);
        }
        return item;
    }

    @Override
    public void passive(Player player) {
        // Faster attack speed via Haste
        player.addPotionEffect(new PotionEffect(PotionEffectType.HASTE, 60, 4, false, false, true));
    }

    @Override
    public boolean abilityOne(Player player) {
        // GROUND SMASH
        Location loc = player.getLocation();
        player.getWorld().spawnParticle(Particle.EXPLOSION_EMITTER, loc, 3);
        player.getWorld().spawnParticle(Particle.CLOUD, loc, 250, 3, 0.4, 3, 0.12);

        // The block one below the player's location is sampled so the debris particles match the
        // floor. When the player is over air, for example mid-jump, stone is used instead so the
        // block particles still have a visible material.
        Material floorMaterial = loc.clone().add(0, -1, 0).getBlock().getType();
        if (floorMaterial == Material.AIR) {
            floorMaterial = Material.STONE;
        }
        player.getWorld().spawnParticle(Particle.BLOCK, loc, 200, 3, 0.2, 3, floorMaterial.createBlockData());
        player.getWorld().playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, 2f, 0.7f);
        player.getWorld().playSound(loc, Sound.BLOCK_ANVIL_LAND, 1f, 0.5f);

        // The search box reaches 8 blocks horizontally and 4 vertically around the player.
        // Distance is measured afterwards, so a corner entity can be about 12 blocks away.
        for (Entity entity : player.getNearbyEntities(8, 4, 8)) {
            if (!(entity instanceof LivingEntity target) || target == player) {
                continue;
            }

            double distance = target.getLocation().distance(loc);
            // Damage falls by 1.2 per block, with a minimum of 6. At distance 5 it is 16 - 6 = 10,
            // and from about 8.33 blocks onward the minimum of 6 applies.
            double damage = Math.max(6, 16 - (distance * 1.2));
            target.damage(damage, player);

            // The push points horizontally away from the player at strength 2. The vertical part
            // is then overwritten with a fixed 0.65, so every target is lifted by the same amount
            // whatever its height relative to the player.
            Vector knockback = target.getLocation().toVector().subtract(loc.toVector()).normalize().multiply(2.0);
            knockback.setY(0.65);
            target.setVelocity(knockback);

            target.getWorld().spawnParticle(Particle.CRIT, target.getLocation().add(0, 1, 0), 30, 0.4, 0.4, 0.4, 0.1);
        }
        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {
        // Amplifier 1 means level II, and 200 ticks is ten seconds, for both Strength and Speed.
        player.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 200, 1));
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 1));
        player.getWorld().spawnParticle(Particle.ANGRY_VILLAGER, player.getLocation(), 40, 0.5, 1.0, 0.5, 0.0);
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WARDEN_ROAR, 1f, 0.7f);
        return true;
    }
}
