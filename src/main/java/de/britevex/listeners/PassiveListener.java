package de.britevex.listeners;

import de.britevex.BriteVex;
import de.britevex.weapons.AbstractWeapon;
import de.britevex.weapons.FrozenCrossbow;
import de.britevex.weapons.InfernoMace;
import de.britevex.weapons.WeaponManager;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CrossbowMeta;

/**
 * Passives of carried weapons: each weapon's passive() every second, and here the two whose
 * passive() is empty (Inferno Mace, Frozen Crossbow).
 */
public class PassiveListener implements Listener {

    public PassiveListener(BriteVex plugin) {
        // 20 ticks, well inside the 60 ticks that each passive effect lasts.
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                carried(player).forEach(weapon -> weapon.passive(player));
            }
        }, 0L, 20L);
    }

    // Each weapon once, wherever it is in the inventory.
    private static Set<AbstractWeapon> carried(Player player) {
        Set<AbstractWeapon> weapons = new HashSet<>();
        for (ItemStack item : player.getInventory().getContents()) {
            AbstractWeapon weapon = WeaponManager.getInstance().getWeapon(item);
            if (weapon != null) weapons.add(weapon);
        }
        return weapons;
    }

    // Inferno Mace: no fall damage
    @EventHandler
    public void onFall(EntityDamageEvent event) {
        if (event.getCause() == EntityDamageEvent.DamageCause.FALL && event.getEntity() instanceof Player player
                && carried(player).stream().anyMatch(weapon -> weapon instanceof InfernoMace)) {
            event.setCancelled(true);
        }
    }

    // Frozen Crossbow: a right click loads it without taking an arrow. Shift + Right Click is Arrow Rain.
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        ItemStack item = event.getPlayer().getInventory().getItemInMainHand();
        if (event.getHand() != EquipmentSlot.HAND || !event.getAction().isRightClick() || event.getPlayer().isSneaking()
                || !(WeaponManager.getInstance().getWeapon(item) instanceof FrozenCrossbow)) return;

        CrossbowMeta meta = (CrossbowMeta) item.getItemMeta();
        if (meta.hasChargedProjectiles()) return;
        meta.addChargedProjectile(new ItemStack(Material.ARROW));
        item.setItemMeta(meta);
    }

    // Frozen Crossbow: a second arrow, 5 degrees beside the first
    @EventHandler
    public void onShoot(EntityShootBowEvent event) {
        if (!(event.getEntity() instanceof Player player)
                || !(WeaponManager.getInstance().getWeapon(event.getBow()) instanceof FrozenCrossbow)) return;

        Arrow second = player.launchProjectile(Arrow.class);
        second.setVelocity(event.getProjectile().getVelocity().rotateAroundY(Math.toRadians(5)));
    }
}
