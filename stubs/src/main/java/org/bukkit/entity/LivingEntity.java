// Paper stand-in (README.md): potion effects end after their ticks; damage calls the event.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity implements ProjectileSource {

    private final EntityEquipment equipment;
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private final Map<PotionEffectType, Integer> effectEnds = new HashMap<>();
    private double health = 20;

    public LivingEntity() { this(new EntityEquipment(2)); }

    protected LivingEntity(EntityEquipment equipment) { this.equipment = equipment; }

    public EntityEquipment getEquipment() { return equipment; }

    public double getHealth() { return health; }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        effectEnds.put(effect.getType(), Bukkit.getCurrentTick() + effect.getDuration());
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        // Gives the effect as added, with its full duration, while Paper reports the ticks left.
        return Bukkit.getCurrentTick() < effectEnds.getOrDefault(type, 0) ? effects.get(type) : null;
    }

    public boolean hasPotionEffect(PotionEffectType type) { return getPotionEffect(type) != null; }

    public void damage(double amount, Entity source) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(source, this,
                source instanceof Arrow ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK, amount);
        Bukkit.getPluginManager().callEvent(event);
        // Takes the event's full damage every call and keeps the entity valid at 0 health, where
        // Paper applies armor, hurt cooldown and death.
        if (!event.isCancelled()) health = Math.max(0, health - event.getDamage());
    }

    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

    public Entity getTargetEntity(int maxDistance) {
        Location point = getEyeLocation();
        Vector step = point.getDirection().multiply(0.1);
        for (int i = 0; i < maxDistance * 10; i++) {
            point.add(step);
            for (Entity entity : getWorld().getEntities()) {
                if (entity != this && entity.contains(point)) return entity;
            }
        }
        return null;
    }

    public <T extends Entity> T launchProjectile(Class<? extends T> type) {
        Vector velocity = getLocation().getDirection().multiply(3);
        T projectile = getWorld().spawn(getEyeLocation(), type, p -> p.setVelocity(velocity));
        if (projectile instanceof Arrow arrow) arrow.setShooter(this);
        return projectile;
    }
}
