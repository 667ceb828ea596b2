// Paper stand-in (README.md).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {

    public enum DamageCause { ENTITY_ATTACK, FALL, LAVA, PROJECTILE }

    private final DamageCause cause;
    /**
     * Fixed here; Bukkit's event has setDamage.
     */
    private final double damage;

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
        this.damage = damage;
    }

    public DamageCause getCause() { return cause; }

    public double getDamage() { return damage; }
}
