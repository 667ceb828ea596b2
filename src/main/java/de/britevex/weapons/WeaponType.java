package de.britevex.weapons;

/**
 * The six legendary weapons, named as /giveweapon prints them.
 */
public enum WeaponType {
    BLOOD_BLADE,
    TITANIUM_AXE,
    FROZEN_CROSSBOW,
    VOID_TRIDENT,
    INFERNO_MACE,
    STORM_SHIELD
}
