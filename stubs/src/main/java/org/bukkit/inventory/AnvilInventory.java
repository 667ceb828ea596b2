// Paper stand-in (README.md): slots 0 and 1 are the inputs.
package org.bukkit.inventory;

public class AnvilInventory extends Inventory {

    public AnvilInventory() { super(2); }
}
