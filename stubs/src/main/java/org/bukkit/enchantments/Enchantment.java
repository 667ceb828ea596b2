// Stand-in for Paper's Enchantment (see README.md).
package org.bukkit.enchantments;

public enum Enchantment {
    SHARPNESS
}
