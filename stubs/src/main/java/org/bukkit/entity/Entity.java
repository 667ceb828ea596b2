// Paper stand-in (README.md): every entity is a 0.6 x 1.8 box standing at its location.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

    static final double WIDTH = 0.6, HEIGHT = 1.8;

    private final UUID uniqueId = UUID.randomUUID();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean valid = true;

    public UUID getUniqueId() { return uniqueId; }

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    public void setRotation(float yaw, float pitch) {
        location.setYaw(yaw);
        location.setPitch(pitch);
    }

    public Vector getVelocity() { return velocity.clone(); }

    /**
     * Only stored; Entity never moves by it, while Paper moves entities by their velocity each
     * tick.
     */
    public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }

    public void remove() {
        valid = false;
        getWorld().getEntities().remove(this);
    }

    public boolean isValid() { return valid; }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return getWorld().getEntities().stream().filter(other -> other != this
                && Math.abs(other.location.getX() - location.getX()) <= WIDTH + x
                && Math.abs(other.location.getY() - location.getY()) <= HEIGHT + y
                && Math.abs(other.location.getZ() - location.getZ()) <= WIDTH + z).toList();
    }

    boolean contains(Location point) {
        return Math.abs(point.getX() - location.getX()) <= WIDTH / 2 && Math.abs(point.getZ() - location.getZ()) <= WIDTH / 2
                && point.getY() >= location.getY() && point.getY() <= location.getY() + HEIGHT;
    }
}
