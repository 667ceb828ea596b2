// Paper stand-in (README.md).
package org.bukkit.entity;

/**
 * Setters here store nothing, unlike Bukkit's.
 */
public class ArmorStand extends LivingEntity {

    public void setInvisible(boolean invisible) {
    }

    public void setInvulnerable(boolean invulnerable) {
    }

    public void setMarker(boolean marker) {
    }

    public void setGravity(boolean gravity) {
    }

    public void setSmall(boolean small) {
    }
}
