// Paper stand-in (README.md): 36 slots (0 held in the main hand), 4 armour, 40 off hand.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory extends EntityEquipment {

    public PlayerInventory() { super(41); }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < 36 && getItem(slot) != null) slot++;
            if (slot < 36) setItem(slot, items[i]);
            else left.put(i, items[i]);
        }
        return left;
    }
}
