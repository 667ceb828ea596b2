// Paper stand-in (README.md).
package org.bukkit.entity;

public class Arrow extends Entity {

    private LivingEntity shooter;

    public LivingEntity getShooter() { return shooter; }

    public void setShooter(LivingEntity shooter) { this.shooter = shooter; }

    // Arrows don't fly here, so how hard they would hit is not kept.
    public void setCritical(boolean critical) {
    }

    public void setDamage(double damage) {
    }
}
