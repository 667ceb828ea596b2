// Stand-in for Paper's Material (see README.md): only the materials the plugin and its tests use.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR, ARROW, CROSSBOW, MACE, NETHERITE_AXE, NETHERITE_SWORD, SHIELD, STONE, TRIDENT;

    public boolean isSolid() { return this == STONE; }

    public BlockData createBlockData() { return new BlockData(this); }
}
