// Paper stand-in (README.md).
package org.bukkit.entity;

public class Arrow extends Entity {

    private LivingEntity shooter;

    public LivingEntity getShooter() { return shooter; }

    public void setShooter(LivingEntity shooter) { this.shooter = shooter; }

    public void setCritical(boolean critical) {
    }

    public void setDamage(double damage) {
    }
}
