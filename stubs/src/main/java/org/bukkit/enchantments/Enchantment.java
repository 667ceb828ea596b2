// Paper stand-in (README.md).
package org.bukkit.enchantments;

public enum Enchantment {
    SHARPNESS
}
