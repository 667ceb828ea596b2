// Paper stand-in (README.md).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {

    public enum PickupStatus { DISALLOWED, ALLOWED }

    private ProjectileSource shooter;
    private PickupStatus pickupStatus = PickupStatus.ALLOWED;

    public ProjectileSource getShooter() { return shooter; }

    public void setShooter(ProjectileSource shooter) { this.shooter = shooter; }

    public PickupStatus getPickupStatus() { return pickupStatus; }

    public void setPickupStatus(PickupStatus status) { pickupStatus = status; }

    /**
     * The critical flag and damage are dropped; Bukkit keeps them.
     */
    public void setCritical(boolean critical) {
    }

    public void setDamage(double damage) {
    }
}
