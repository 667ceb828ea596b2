package de.britevex.listeners;

import com.destroystokyo.paper.event.player.PlayerJumpEvent;

import de.britevex.BriteVex;
import de.britevex.weapons.AbstractWeapon;
import de.britevex.weapons.StormShield;
import de.britevex.weapons.WeaponManager;
import de.britevex.weapons.WeaponType;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Triggers the two abilities by the inputs that each weapon's lore names, with the cooldowns from
 * config.yml.
 */
public class AbilityListener implements Listener {

    /**
     * End of each cooldown in milliseconds, keyed "uuid:WEAPON_TYPE:ability".
     */
    public static final HashMap<String, Long> cooldowns = new HashMap<>();
    /**
     * Time of the last right click or sneak press that may begin a double input.
     */
    public static final HashMap<UUID, Long> lastInput = new HashMap<>();

    private static final long DOUBLE_INPUT_MILLIS = 400;

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Paper fires one event for each hand; only the main hand counts.
        if (event.getHand() != EquipmentSlot.HAND) return;

        Player player = event.getPlayer();
        AbstractWeapon weapon = WeaponManager.getInstance().getWeapon(player.getInventory().getItemInMainHand());
        if (weapon == null) return;

        Action action = event.getAction();
        boolean sneaking = player.isSneaking();
        switch (weapon.getType()) {
            case BLOOD_BLADE -> {
                if (action.isRightClick() && sneaking) use(player, weapon, 1);
                else if (action.isRightClick() && isDoubleInput(player)) use(player, weapon, 2);
            }
            case TITANIUM_AXE, INFERNO_MACE -> {
                if (action.isRightClick()) use(player, weapon, sneaking ? 2 : 1);
            }
            case FROZEN_CROSSBOW -> {
                if (action.isLeftClick()) use(player, weapon, 1);
                else if (action.isRightClick() && sneaking) use(player, weapon, 2);
            }
            case VOID_TRIDENT -> {
                if (action.isLeftClick()) use(player, weapon, sneaking ? 1 : 2);
            }
            default -> {
            }
        }
    }

    // Storm Shield: Double Shift
    @EventHandler
    public void onSneak(PlayerToggleSneakEvent event) {
        AbstractWeapon shield = heldShield(event.getPlayer());
        if (shield != null && event.isSneaking() && isDoubleInput(event.getPlayer())) {
            use(event.getPlayer(), shield, 1);
        }
    }

    // Storm Shield: Shift + Space
    @EventHandler
    public void onJump(PlayerJumpEvent event) {
        AbstractWeapon shield = heldShield(event.getPlayer());
        if (shield != null && event.getPlayer().isSneaking()) use(event.getPlayer(), shield, 2);
    }

    /**
     * The Storm Shield in either hand, as its passive checks, or null.
     */
    public static AbstractWeapon heldShield(Player player) {
        AbstractWeapon main = WeaponManager.getInstance().getWeapon(player.getInventory().getItemInMainHand());
        AbstractWeapon off = WeaponManager.getInstance().getWeapon(player.getInventory().getItemInOffHand());
        return main instanceof StormShield ? main : off instanceof StormShield ? off : null;
    }

    /**
     * Seconds until the ability is ready again, rounded up; 0 when it is ready.
     */
    public static long secondsLeft(Player player, WeaponType type, int ability) {
        long left = cooldowns.getOrDefault(key(player, type, ability), 0L) - System.currentTimeMillis();
        return left > 0 ? (left + 999) / 1000 : 0;
    }

    private static String key(Player player, WeaponType type, int ability) {
        return player.getUniqueId() + ":" + type + ":" + ability;
    }

    // True for the second input within the window; it then starts no new double input.
    private boolean isDoubleInput(Player player) {
        long now = System.currentTimeMillis();
        Long last = lastInput.put(player.getUniqueId(), now);
        if (last == null || now - last > DOUBLE_INPUT_MILLIS) return false;
        lastInput.remove(player.getUniqueId());
        return true;
    }

    // Only an ability that reports true starts its cooldown.
    private void use(Player player, AbstractWeapon weapon, int ability) {
        long left = secondsLeft(player, weapon.getType(), ability);
        if (left > 0) {
            player.sendMessage("§cThis ability is on cooldown for §e" + left + "s§c!");
            return;
        }
        boolean used = ability == 1 ? weapon.abilityOne(player) : weapon.abilityTwo(player);
        if (used) {
            int seconds = BriteVex.getInstance().getConfig()
                    .getInt("cooldowns." + weapon.getType().name().toLowerCase() + ".ability" + ability);
            cooldowns.put(key(player, weapon.getType(), ability), System.currentTimeMillis() + seconds * 1000L);
        }
    }
}
