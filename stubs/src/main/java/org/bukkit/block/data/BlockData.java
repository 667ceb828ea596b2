// Paper stand-in (README.md).
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {

    /**
     * Discards the material that Bukkit's BlockData keeps.
     */
    public BlockData(Material material) {
    }
}
