package de.britevex.weapons;

import de.britevex.BriteVex;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Base of the six weapons. The abilities return whether they were used, so only a used ability
 * starts its cooldown.
 */
public abstract class AbstractWeapon {

    // Taken when the weapon is built in onEnable, after BriteVex has set its instance.
    protected final BriteVex plugin = BriteVex.getInstance();

    public abstract WeaponType getType();

    public abstract ItemStack createItem();

    public abstract void passive(Player player);

    public abstract boolean abilityOne(Player player);

    public abstract boolean abilityTwo(Player player);
}
