// Stand-in for Paper's BlockData (see README.md): only made, for block particles that nobody draws.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {

    public BlockData(Material material) {
    }
}
