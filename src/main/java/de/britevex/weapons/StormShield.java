/*
 * Defines the Storm Shield, which is also an event listener. Its item carries custom model data
 * 1006, and its passive grants Resistance II while the shield is in either hand. Divine Protection
 * puts the player in a static set for 100 ticks, and during that time onDamage cancels all of
 * their damage. Damage Reflect records a flag in a static map keyed by UUID.
 */
package de.britevex.weapons;

import de.britevex.utils.ItemBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StormShield extends AbstractWeapon implements Listener {

    /**
     * abilityTwo sets this player's entry to true; using it again overwrites the same entry.
     */
    public static final HashMap<UUID, Boolean> reflect = new HashMap<>();
    /**
     * Players who are currently immune to damage; abilityOne adds them and its scheduled task
     * removes them.
     */
    public static final Set<UUID> divineProtection = new HashSet<>();

    @Override
    public WeaponType getType() {
        return WeaponType.STORM_SHIELD;
    }

    @Override
    public ItemStack createItem() {

        ItemStack item = new ItemBuilder(Material.SHIELD)
                .name("§e§l⚡ Storm Shield ⚡")
                .lore(List.of(
                        "§7Legendary electric defense shield",
                        "",
                        "§ePassive: §7Permanent Resistance II",
                        "",
                        "§6Ability 1: §eDivine Protection",
                        "§7Double Shift",
                        "§7Become completely immune",
                        "§7to all damage for §e5 seconds",
                        "",
                        "§6Ability 2: §eDamage Reflect",
                        "§7Shift + Space",
                        "§7Reflect the next incoming hit",
                        "§7back to the attacker"
                ))
                .build();

        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1006);
            meta.setUnbreakable(true);
            meta.addItemFlags(
                    ItemFlag.HIDE_ATTRIBUTES,
                    ItemFlag.HIDE_UNBREAKABLE
            );
            item.setItemMeta(meta);
        }

        return item;
    }

    @Override
    public void passive(Player player) {

        // Either hand counts, so holding the shield in the off hand also grants the effect.
        // Amplifier 1 for 60 ticks means Resistance II for 3 seconds.
        if (getCustomModelData(player.getInventory().getItemInMainHand()) == 1006 ||
                getCustomModelData(player.getInventory().getItemInOffHand()) == 1006) {

            player.addPotionEffect(new PotionEffect(
                    PotionEffectType.RESISTANCE,
                    60,
                    1,
                    false,
                    false,
                    true
            ));
        }
    }

    private int getCustomModelData(ItemStack item) {
        // -1 is the "no value" result for a null item, missing meta or missing model data, and it
        // never equals 1006.
        if (item == null || !item.hasItemMeta()) return -1;
        ItemMeta meta = item.getItemMeta();
        return (meta != null && meta.hasCustomModelData()) ? meta.getCustomModelData() : -1;
    }

    @Override
    public boolean abilityOne(Player player) {

        UUID uuid = player.getUniqueId();
        divineProtection.add(uuid);

        player.getWorld().spawnParticle(
                Particle.ELECTRIC_SPARK,
                player.getLocation(),
                150,
                1, 1, 1,
                0.2
        );

        player.getWorld().playSound(player.getLocation(), Sound.ITEM_TRIDENT_THUNDER, 1f, 0.8f);

        // A repeat activation inside the window does not extend it; the earlier task removes the
        // UUID 100 ticks after the earlier call.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            divineProtection.remove(uuid);

            Player p = Bukkit.getPlayer(uuid);
            if (p != null && p.isOnline()) {
                p.getWorld().playSound(p.getLocation(), Sound.BLOCK_BEACON_DEACTIVATE, 1f, 1f);
            }
        }, 100L); // 5 seconds

        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {

        reflect.put(player.getUniqueId(), true);

        player.getWorld().spawnParticle(
                Particle.ELECTRIC_SPARK,
                player.getLocation(),
                200,
                1.5, 1, 1.5,
                0.25
        );

        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 1f, 1f);
        player.sendMessage("§e⚡ Your next incoming hit will be reflected!");

        return true;
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {

        // Only players are protected; damage to other entities goes through.
        if (!(event.getEntity() instanceof Player player)) return;

        if (divineProtection.contains(player.getUniqueId())) {
            // EntityDamageEvent is the parent of the by-entity and by-block damage events, so
            // every damage cause is cancelled while the UUID is in the set.
            event.setCancelled(true);
        }
    }
}
