// Paper stand-in (README.md).
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR, ARROW, CROSSBOW, MACE, NETHERITE_AXE, NETHERITE_SWORD, SHIELD, STONE, TRIDENT;

    /**
     * Only STONE is solid in this stub, unlike Paper, where most full blocks are.
     */
    public boolean isSolid() { return this == STONE; }

    public BlockData createBlockData() { return new BlockData(this); }
}
