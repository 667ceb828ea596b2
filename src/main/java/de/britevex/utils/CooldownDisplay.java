/*
 * Every 10 ticks from tick 0, writes each online player's two ability cooldowns to their action
 * bar, reading the end times that AbilityListener records. A weapon in the main hand wins, then a
 * Storm Shield in either hand; a player with neither gets no action bar text.
 */
package de.britevex.utils;

import de.britevex.listeners.AbilityListener;
import de.britevex.weapons.AbstractWeapon;
import de.britevex.weapons.WeaponManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Every 10 ticks, shows each player who holds a weapon the cooldowns of its two abilities on the
 * action bar.
 */
public class CooldownDisplay {

    public static void start(JavaPlugin plugin) {
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                AbstractWeapon weapon = WeaponManager.getInstance().getWeapon(player.getInventory().getItemInMainHand());
                if (weapon == null) weapon = AbilityListener.heldShield(player);
                if (weapon == null) continue;

                player.sendActionBar("§6Ability 1: " + state(player, weapon, 1)
                        + " §8| §6Ability 2: " + state(player, weapon, 2));
            }
        }, 0L, 10L);
    }

    private static String state(Player player, AbstractWeapon weapon, int ability) {
        long left = AbilityListener.secondsLeft(player, weapon.getType(), ability);
        // secondsLeft rounds up, so 29.2 seconds left shows as red 30s, while an ability never
        // used or already cooled down shows green Ready.
        return left > 0 ? "§c" + left + "s" : "§aReady";
    }
}
