// Stand-in for Paper's EquipmentSlot (see README.md).
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
