// Paper stand-in (README.md): slot 0 is the main hand, the last slot the off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class EntityEquipment extends Inventory {

    public EntityEquipment(int size) { super(size); }

    public ItemStack getItemInMainHand() { return orAir(getItem(0)); }

    public void setItemInMainHand(ItemStack item) { setItem(0, item); }

    public ItemStack getItemInOffHand() { return orAir(getItem(getSize() - 1)); }

    public void setItemInOffHand(ItemStack item) { setItem(getSize() - 1, item); }

    private static ItemStack orAir(ItemStack item) { return item != null ? item : new ItemStack(Material.AIR); }
}
