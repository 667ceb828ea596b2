// Paper stand-in (README.md): 36 slots (0 held in the main hand), 4 armour, 40 off hand.
package org.bukkit.inventory;

public class PlayerInventory extends EntityEquipment {

    public PlayerInventory() { super(41); }

    // Each item goes into the first empty one of the 36 slots; with none free it is lost.
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int slot = 0; slot < 36; slot++) {
                if (getItem(slot) == null) {
                    setItem(slot, item);
                    break;
                }
            }
        }
    }
}
