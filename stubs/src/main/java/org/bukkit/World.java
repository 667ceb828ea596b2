// Paper stand-in (README.md): blocks are air unless set; particles are kept, sounds dropped.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

    public record SpawnedParticle(Particle particle, Object data) {}

    private final Map<String, Material> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<SpawnedParticle> particles = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) { return new Block(blocks, x + "," + y + "," + z); }

    /**
     * Returns the live list that spawn, addPlayer and remove change, where Bukkit hands back a new
     * list.
     */
    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> List<T> getEntitiesByClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public <T extends Entity> T spawn(Location location, Class<T> type, Consumer<? super T> function) {
        T entity;
        try {
            // Builds the given class by reflection, so a base type such as LivingEntity spawns,
            // where Bukkit throws IllegalArgumentException for types it cannot spawn.
            entity = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        entity.teleport(location);
        if (function != null) function.accept(entity);
        entities.add(entity);
        return entity;
    }

    public Item dropItem(Location location, ItemStack item) {
        return spawn(location, Item.class, drop -> drop.setItemStack(item));
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(new SpawnedParticle(particle, null));
    }

    public void spawnParticle(Particle particle, Location location, int count,
                              double offsetX, double offsetY, double offsetZ, double speed) {
        spawnParticle(particle, location, count);
    }

    public <T> void spawnParticle(Particle particle, Location location, int count,
                                  double offsetX, double offsetY, double offsetZ, T data) {
        particles.add(new SpawnedParticle(particle, data));
    }

    public <T> void spawnParticle(Particle particle, Location location, int count,
                                  double offsetX, double offsetY, double offsetZ, double speed, T data) {
        spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, data);
    }

    public List<SpawnedParticle> getSpawnedParticles() { return particles; }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }
}
