package de.britevex.listeners;

import de.britevex.weapons.BloodBlade;
import de.britevex.weapons.FrozenCrossbow;
import de.britevex.weapons.StormShield;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * What Poison Strike, Frozen Shot and Damage Reflect arm for the next hits.
 */
public class DamageListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        // An arrow's hit counts as its shooter's.
        LivingEntity attacker = damager instanceof Arrow arrow && arrow.getShooter() instanceof LivingEntity shooter
                ? shooter : damager instanceof LivingEntity living ? living : null;

        // Damage Reflect: the attacker takes the next hit instead.
        if (event.getEntity() instanceof Player player && attacker != null
                && StormShield.reflect.remove(player.getUniqueId()) != null) {
            event.setCancelled(true);
            attacker.damage(event.getDamage(), player);
            return;
        }
        if (!(event.getEntity() instanceof LivingEntity target)) return;

        // Poison Strike: 50% chance
        if (damager instanceof Player player && BloodBlade.poisonMode.contains(player.getUniqueId())
                && Math.random() < 0.5) {
            target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
        }

        // Frozen Shot: 60 ticks of Slowness at its strongest, and the shot is used up.
        if (damager instanceof Arrow && attacker instanceof Player shooter
                && FrozenCrossbow.frozenShotMode.remove(shooter.getUniqueId())) {
            target.addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 60, 255));
        }
    }
}
