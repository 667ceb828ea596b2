// Paper stand-in (README.md).
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;

/**
 * Has no equals, unlike Bukkit blocks, which match by position.
 */
public class Block {

    private final Map<String, Material> blocks;
    private final String position;

    public Block(Map<String, Material> blocks, String position) {
        this.blocks = blocks;
        this.position = position;
    }

    public Material getType() { return blocks.getOrDefault(position, Material.AIR); }

    public boolean isSolid() { return getType().isSolid(); }
}
