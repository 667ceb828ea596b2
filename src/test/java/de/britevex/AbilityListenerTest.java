/*
 * Drives AbilityListener through the inputs each weapon's lore names: click sets alex's sneak
 * state and then fires a main-hand PlayerInteractEvent. Each test gives a weapon, checks that an
 * input with no meaning does nothing, then checks each ability's effect, and the last two tests
 * cover the cooldown refusal and the action bar text.
 */
package de.britevex;

import static org.bukkit.event.block.Action.LEFT_CLICK_AIR;
import static org.bukkit.event.block.Action.RIGHT_CLICK_AIR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.destroystokyo.paper.event.player.PlayerJumpEvent;

import de.britevex.weapons.StormShield;

import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class AbilityListenerTest extends PluginTest {

    void click(Action action, boolean sneaking) {
        // Sneaking must be set before the event, since AbilityListener reads player.isSneaking()
        // at that moment rather than anything in the event.
        alex.setSneaking(sneaking);
        call(new PlayerInteractEvent(alex, action, EquipmentSlot.HAND));
    }

    @Test
    void bloodBlade() {
        give("bloodblade");
        LivingEntity mob = mob(5);
        click(LEFT_CLICK_AIR, false);
        // A left click is no input for the blade, and a lone right click only starts the 400 ms
        // double-click window, so nothing may be spawned yet.
        click(RIGHT_CLICK_AIR, false);
        assertTrue(world.getEntitiesByClass(ArmorStand.class).isEmpty());

        // This right click falls inside the window opened by the one above, so isDoubleInput
        // returns true and ability 2 fires; after 10 ticks the mob is at 10 health.
        click(RIGHT_CLICK_AIR, false);
        server.tick(10);
        assertEquals(10, mob.getHealth());

        click(RIGHT_CLICK_AIR, true);
        // Index 2 because the two messages sent when the weapon is given come first.
        assertEquals("§aPoison Strike activated for 15 seconds!", alex.getMessages().get(2));
    }

    @Test
    void titaniumAxe() {
        give("titaniumaxe");
        LivingEntity mob = mob(3);
        click(LEFT_CLICK_AIR, false);
        // A left click means nothing for the axe, so the mob keeps its full 20 health.
        assertEquals(20, mob.getHealth());

        click(RIGHT_CLICK_AIR, false);
        assertTrue(mob.getHealth() < 20);
        assertEquals(0.65, mob.getVelocity().getY());
        assertFalse(alex.hasPotionEffect(PotionEffectType.SPEED));

        // With sneaking the same right click picks ability 2 (sneaking ? 2 : 1), which adds
        // Strength and Speed.
        click(RIGHT_CLICK_AIR, true);
        assertTrue(alex.hasPotionEffect(PotionEffectType.STRENGTH) && alex.hasPotionEffect(PotionEffectType.SPEED));
    }

    @Test
    void frozenCrossbow() {
        give("frozencrossbow");
        click(RIGHT_CLICK_AIR, false);
        // For the crossbow a plain right click is only the free loading from PassiveListener: no
        // message beyond the two from giving and no arrow.
        assertEquals(2, alex.getMessages().size());
        assertTrue(world.getEntitiesByClass(Arrow.class).isEmpty());

        click(LEFT_CLICK_AIR, false);
        assertEquals("§b❄ Frozen Shot activated!", alex.getMessages().get(2));
        // Sneak plus right click is ability 2; PassiveListener skips sneaking clicks, so no
        // loading happens, and the 15 arrows that can't be picked up are the rain.
        click(RIGHT_CLICK_AIR, true);
        assertEquals(15, world.getEntitiesByClass(Arrow.class).stream()
                .filter(arrow -> arrow.getPickupStatus() == Arrow.PickupStatus.DISALLOWED).count());
    }

    @Test
    void voidTrident() {
        give("voidtrident");
        Player steve = server.addPlayer("Steve");
        click(RIGHT_CLICK_AIR, false);
        // A right click is no input for the trident, so alex stays at z 0.
        assertEquals(0, alex.getLocation().getZ());

        // Sneaking turns the left click into ability 1 (sneaking ? 1 : 2), which hides alex from
        // Steve without moving him.
        click(LEFT_CLICK_AIR, true);
        assertFalse(steve.canSee(alex));
        assertEquals(0, alex.getLocation().getZ());

        click(LEFT_CLICK_AIR, false);
        assertEquals(50, alex.getLocation().getZ());
    }

    @Test
    void infernoMace() {
        give("infernomace");
        LivingEntity mob = mob(10);
        click(LEFT_CLICK_AIR, false);
        click(RIGHT_CLICK_AIR, false);
        // The left click does nothing and the plain right click is ability 1, which brings the mob
        // from mob(10) to z 2 without lifting alex.
        assertEquals(2, mob.getLocation().getZ(), 1e-9);
        assertEquals(0, alex.getVelocity().getY());

        click(RIGHT_CLICK_AIR, true);
        assertEquals(2.2, alex.getVelocity().getY());
    }

    @Test
    void stormShieldInTheOffHand() {
        // The main hand is emptied, so only heldShield's off-hand lookup can find the shield.
        alex.getInventory().setItemInOffHand(give("stormshield"));
        alex.getInventory().setItemInMainHand(null);
        call(new PlayerJumpEvent(alex));
        // Neither a jump without sneaking nor a single sneak press is an input, but this press
        // stores the time a later press can pair with.
        call(new PlayerToggleSneakEvent(alex, true));
        assertFalse(StormShield.divineProtection.contains(alex.getUniqueId()));
        assertFalse(StormShield.reflect.containsKey(alex.getUniqueId()));

        alex.setSneaking(true);
        call(new PlayerJumpEvent(alex));
        assertTrue(StormShield.reflect.containsKey(alex.getUniqueId()));
        // This press comes within 400 ms of the one above, so it completes the double shift and
        // ability 1 fires.
        call(new PlayerToggleSneakEvent(alex, true));
        assertTrue(StormShield.divineProtection.contains(alex.getUniqueId()));
    }

    @Test
    void cooldownRefusesUntilOverAndOnlyAfterUse() {
        give("bloodblade");
        click(RIGHT_CLICK_AIR, true);
        click(RIGHT_CLICK_AIR, true);
        // The second activation is refused with 30s because secondsLeft rounds the remaining time
        // up.
        assertEquals(List.of("§aPoison Strike activated for 15 seconds!", "§cThis ability is on cooldown for §e30s§c!"),
                alex.getMessages().subList(2, 4));

        alex.getInventory().setItemInMainHand(null);
        give("infernomace");
        // No mob exists yet, and the click after mob(10) still works, so this use reported false
        // and started no cooldown.
        click(RIGHT_CLICK_AIR, false);
        LivingEntity mob = mob(10);
        click(RIGHT_CLICK_AIR, false);
        assertEquals(2, mob.getLocation().getZ(), 1e-9);
        // Six messages: two for each of the two gives, the Poison Strike message and one refusal,
        // so neither mace click sent a cooldown message.
        assertEquals(6, alex.getMessages().size());
    }

    @Test
    void actionBarShowsTheCooldown() {
        give("bloodblade");
        click(RIGHT_CLICK_AIR, true);
        // Ten ticks let the action bar task run once; ability 2 was never used and shows Ready.
        server.tick(10);
        assertEquals("§6Ability 1: §c30s §8| §6Ability 2: §aReady", alex.getActionBar());
    }
}
