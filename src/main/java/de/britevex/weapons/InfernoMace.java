/*
 * Defines the Inferno Mace, an unbreakable mace with custom model data 1005 and no passive effect.
 * Its first ability teleports the living entity the player is looking at to a spot in front of the
 * player. Its second launches the player straight up. Both show flame and lava particles.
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
import org.bukkit.util.Vector;

public class InfernoMace extends AbstractWeapon {

    @Override
    public WeaponType getType() { return WeaponType.INFERNO_MACE; }

    @Override
    public ItemStack createItem() {

        ItemStack item = new ItemBuilder(Material.MACE)
                .name("§6§l☄ Inferno Mace ☄")
                .lore(List.of(
                        "§7Mace forged from infernal flames",
                        "",
                        "§6Passive: §7No fall damage",
                        "",
                        "§cAbility 1: §6Inferno Pull",
                        "§7Right Click",
                        "§7Pull your target towards you",
                        "",
                        "§cAbility 2: §6Hell Boost",
                        "§7Shift + Right Click",
                        "§7Launch yourself high into the air"
                ))
                .build();

        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setCustomModelData(1005);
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
        // Keine dauerhaften Effekte
    }

    @Override
    public boolean abilityOne(Player player) {

        // Looks up to 30 blocks along the player's line of sight. If there is no target, or the
        // target is not living, the method returns false with no message.
        Entity target = player.getTargetEntity(30);
        if (!(target instanceof LivingEntity livingTarget)) return false;

        // Position direkt VOR dem Spieler
        Location front = player.getLocation().clone()
                .add(player.getLocation().getDirection().normalize().multiply(2));
        front.setY(player.getLocation().getY());

        Location feet = front.clone();
        Location head = front.clone().add(0, 1, 0);

        // The feet block and the head block must both be non-solid for a two-block space;
        // otherwise nothing moves and the method returns false.
        if (feet.getBlock().isSolid() || head.getBlock().isSolid()) {
            player.sendMessage("§cNot enough space!");
            return false;
        }

        // Effekte an der alten Position des Ziels
        livingTarget.getWorld().spawnParticle(
                Particle.FLAME,
                livingTarget.getLocation(),
                120,
                0.5, 0.8, 0.5,
                0.04
        );

        livingTarget.getWorld().spawnParticle(
                Particle.LAVA,
                livingTarget.getLocation(),
                35,
                0.3, 0.5, 0.3,
                0
        );

        // Ziel teleportieren
        livingTarget.teleport(front);
        // Yaw plus 180 turns the target to face the player, and pitch is flattened to 0.
        livingTarget.setRotation(player.getLocation().getYaw() + 180, 0);

        // Effekte an der neuen Position des Ziels
        player.getWorld().spawnParticle(
                Particle.FLAME,
                front,
                120,
                0.5, 0.8, 0.5,
                0.04
        );

        player.getWorld().spawnParticle(
                Particle.LAVA,
                front,
                35,
                0.3, 0.5, 0.3,
                0
        );

        // Sound
        player.getWorld().playSound(
                player.getLocation(),
                Sound.ENTITY_ENDERMAN_TELEPORT,
                1f, 0.6f
        );

        return true;
    }

    @Override
    public boolean abilityTwo(Player player) {

        // Replaces the player's whole velocity, so any sideways motion is dropped and the launch
        // goes straight up at 2.2 blocks per tick.
        player.setVelocity(new Vector(0, 2.2, 0));

        // Partikel beim Abheben
        player.getWorld().spawnParticle(
                Particle.FLAME,
                player.getLocation(),
                120,
                0.5, 0.5, 0.5,
                0.08
        );

        player.getWorld().spawnParticle(
                Particle.LAVA,
                player.getLocation(),
                40,
                0.3, 0.3, 0.3,
                0
        );

        player.getWorld().playSound(player.getLocation(), Sound.ITEM_FIRECHARGE_USE, 1, 0.8f);

        return true;
    }
}
