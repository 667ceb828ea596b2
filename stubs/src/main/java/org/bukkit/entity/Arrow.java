// Paper stand-in (README.md).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {

    private ProjectileSource shooter;

    public ProjectileSource getShooter() { return shooter; }

    public void setShooter(ProjectileSource shooter) { this.shooter = shooter; }

    public void setCritical(boolean critical) {
    }

    public void setDamage(double damage) {
    }
}
