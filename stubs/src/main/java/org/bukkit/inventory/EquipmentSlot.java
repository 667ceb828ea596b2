// Paper stand-in (README.md).
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
