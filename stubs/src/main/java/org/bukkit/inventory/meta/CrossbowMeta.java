// Paper stand-in (README.md).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**
 * Bukkit declares CrossbowMeta as an interface; here it is a class.
 */
public class CrossbowMeta extends ItemMeta {

    private List<ItemStack> chargedProjectiles = new ArrayList<>();

    public boolean hasChargedProjectiles() { return !chargedProjectiles.isEmpty(); }

    public void addChargedProjectile(ItemStack item) { chargedProjectiles.add(item); }

    @Override
    public CrossbowMeta clone() {
        CrossbowMeta copy = (CrossbowMeta) super.clone();
        copy.chargedProjectiles = new ArrayList<>(chargedProjectiles);
        return copy;
    }
}
