// Paper stand-in (README.md).
package org.bukkit.potion;

/**
 * Bukkit's PotionEffectType is not an enum.
 */
public enum PotionEffectType {
    DOLPHINS_GRACE, HASTE, INVISIBILITY, POISON, RESISTANCE, SLOWNESS, SPEED, STRENGTH, WATER_BREATHING
}
