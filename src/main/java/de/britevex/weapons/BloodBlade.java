/*
 * Defines the Blood Blade sword, an unbreakable netherite sword tagged with custom model data
 * 1001. It grants a Strength II passive and a timed Poison Strike flag kept in a shared static
 * set. Its second ability throws the sword: an invisible armor stand flies forward and damages the
 * first living entity it meets.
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
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class BloodBlade extends AbstractWeapon {

    /**
     * Public and static, so all instances share one set that other code can read by UUID; entries
     * are removed only by the timer in abilityOne.
     */
    public static final Set<UUID> poisonMode = new HashSet<>();

    @Override
    public WeaponType getType() {
        return WeaponType.BLOOD_BLADE;
    }

    @Override
    public ItemStack createItem() {
        ItemStack item = new ItemBuilder(Material.NETHERITE_SWORD)
                .name("§4§l☬ Blood Blade ☬")
                .lore(List.of(
                        "§7Legendary Vampire Sword",
                        "",
                        "§cPassive: §7Permanent Strength II",
                        "",
                        "§4Ability 1: §cPoison Strike",
                        "§7Shift + Right Click",
                        "§750% chance to poison enemies",
                        "",
                        "§4Ability 2: §cBlood Throw",
                        "§7Double Right Click",
                        "§7Throw the sword forward",
                        "§7Deals §c5 Hearts §7damage on hit"
                ))
                .build();

        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1001);
            meta.setUnbreakable(true);
            meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            item.setItemMeta(meta);
        }
        return item;
    }

    @Override
    public void passive(Player player) {
        // Amplifier 1 means Strength II, and 60 ticks is 3 seconds, so the effect lasts only while
        // passive keeps being called before it lapses. The final true shows the effect icon, while
        // the ambient and particle flags are off.
        player.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 60, 1, false, false, true));
    }

    @Override
    public boolean abilityOne(Player player) {
        UUID uuid = player.getUniqueId();

        // Returns false without restarting the timer if the mode is already on, so one UUID never
        // has two expiry tasks.
        if (poisonMode.contains(uuid)) {
            player.sendMessage("§cPoison Strike is already active!");
            return false;
        }

        poisonMode.add(uuid);
        player.sendMessage("§aPoison Strike activated for 15 seconds!");

        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_SHOOT, 1.0f, 0.7f);
        player.getWorld().spawnParticle(Particle.CRIMSON_SPORE, player.getLocation(), 80, 0.5, 1, 0.5, 0.02);

        // 300 ticks is 15 seconds. The UUID is removed even if the player has logged off; only the
        // messages need them to be online.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            poisonMode.remove(uuid);
            Player p = Bukkit.getPlayer(uuid);
            if (p != null && p.isOnline()) {
                p.sendMessage("§cPoison Strike expired.");
                p.getWorld().playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 1.0f, 0.8f);
            }
        }, 300L);

        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {

        Location startLoc = player.getEyeLocation();

        // The consumer runs before the stand enters the world, so it never shows up visible or
        // with gravity. The held sword is a clone, so the stand holds its own copy of the item.
        ArmorStand stand = player.getWorld().spawn(startLoc, ArmorStand.class, s -> {
            s.setInvisible(true);
            s.setInvulnerable(true);
            s.setMarker(true);
            s.setGravity(false);
            s.setSmall(true);

            ItemStack sword = player.getInventory().getItemInMainHand().clone();
            if (s.getEquipment() != null) {
                s.getEquipment().setItemInMainHand(sword);
            }
        });

        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDER_PEARL_THROW, 1.0f, 0.7f);

        Vector direction = startLoc.getDirection().normalize().multiply(0.9);
        UUID throwerUUID = player.getUniqueId();

        new BukkitRunnable() {
            double traveled = 0;

            @Override
            public void run() {

                // Moves 0.9 blocks per tick. traveled reads 19.8 after 22 moves and 20.7 after 23,
                // so the next run removes the stand about 20.7 blocks out.
                if (!stand.isValid() || traveled >= 20) {
                    stand.remove();
                    cancel();
                    return;
                }

                Location next = stand.getLocation().add(direction);
                stand.teleport(next);

                stand.getWorld().spawnParticle(
                        Particle.CRIMSON_SPORE,
                        next,
                        10,
                        0.15, 0.15, 0.15,
                        0
                );

                // getNearbyEntities leaves out the stand itself, and the thrower is skipped by
                // UUID, so the first other living entity inside the 1.2-block box is hit.
                for (Entity entity : stand.getNearbyEntities(1.2, 1.2, 1.2)) {
                    if (entity instanceof LivingEntity target && !target.getUniqueId().equals(throwerUUID)) {

                        // 10 damage is the 5 hearts named in the lore, credited to the thrower as
                        // the damager.
                        target.damage(10, player);

                        target.getWorld().spawnParticle(
                                Particle.DAMAGE_INDICATOR,
                                target.getLocation().add(0, 1, 0),
                                20,
                                0.4, 0.4, 0.4,
                                0
                        );

                        target.getWorld().playSound(target.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1.0f, 0.6f);

                        stand.remove();
                        cancel();
                        return;
                    }
                }

                traveled += 0.9;
            }

        }.runTaskTimer(plugin, 0L, 1L);

        return true;
    }
}
