package de.britevex.weapons;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The one place that holds the six weapons. Items are matched by the custom model data that each
 * createItem sets (1001-1006), not by their name.
 */
public class WeaponManager {

    private static WeaponManager instance;

    private final Map<WeaponType, AbstractWeapon> weapons = new EnumMap<>(WeaponType.class);
    private final Map<Integer, AbstractWeapon> byModelData = new HashMap<>();

    public WeaponManager() {
        for (AbstractWeapon weapon : new AbstractWeapon[] {new BloodBlade(), new TitaniumAxe(), new FrozenCrossbow(),
                new VoidTrident(), new InfernoMace(), new StormShield()}) {
            weapons.put(weapon.getType(), weapon);
            byModelData.put(weapon.createItem().getItemMeta().getCustomModelData(), weapon);
        }
        // Listeners are created without arguments and find the weapons through this instance.
        instance = this;
    }

    public static WeaponManager getInstance() {
        return instance;
    }

    /**
     * The weapon this item is, or null for any other item.
     */
    public AbstractWeapon getWeapon(ItemStack item) {
        if (item == null || !item.hasItemMeta()) return null;
        ItemMeta meta = item.getItemMeta();
        return meta != null && meta.hasCustomModelData() ? byModelData.get(meta.getCustomModelData()) : null;
    }

    public void giveWeapon(Player player, WeaponType type) {
        player.getInventory().addItem(weapons.get(type).createItem());
    }
}
