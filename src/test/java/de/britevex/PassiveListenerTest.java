/*
 * Checks PassiveListener's timer and its handlers: passives follow weapons anywhere in the
 * inventory and fade once they are gone, the Storm Shield's only from a hand, the mace stops fall
 * damage, and the Frozen Crossbow loads for free and fires a second arrow.
 */
package de.britevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Arrow;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CrossbowMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class PassiveListenerTest extends PluginTest {

    @Test
    void strengthHoldsWhileTheBladeIsCarried() {
        // Slot 20 lies outside the hotbar, so this shows the whole inventory counts.
        alex.getInventory().setItem(20, give("bloodblade"));
        alex.getInventory().setItemInMainHand(null);
        server.tick(100);
        assertEquals(1, alex.getPotionEffect(PotionEffectType.STRENGTH).getAmplifier());

        alex.getInventory().setItem(20, null);
        // 61 ticks outlasts the 60 ticks each passive effect lasts, so Strength is gone once no
        // timer run renews it.
        server.tick(61);
        assertFalse(alex.hasPotionEffect(PotionEffectType.STRENGTH));
    }

    @Test
    void stormShieldOnlyInAHand() {
        alex.getInventory().setItem(20, give("stormshield"));
        server.tick(1);
        assertEquals(1, alex.getPotionEffect(PotionEffectType.RESISTANCE).getAmplifier());

        // After the main hand is cleared, the only shield is in slot 20, in neither hand.
        alex.getInventory().setItemInMainHand(null);
        // 80 ticks covers the 60-tick effect plus one 20-tick timer period.
        server.tick(80);
        assertFalse(alex.hasPotionEffect(PotionEffectType.RESISTANCE));
    }

    @Test
    void noFallDamageWhileCarryingTheMace() {
        EntityDamageEvent fall = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.FALL, 5);
        call(fall);
        assertFalse(fall.isCancelled());

        give("infernomace");
        // The same event object is called again, so the only change is the mace now in the
        // inventory.
        call(fall);
        assertTrue(fall.isCancelled());
    }

    @Test
    void crossbowLoadsWithoutArrowsAndShootsTwo() {
        ItemStack crossbow = give("frozencrossbow");
        // A plain right click loads the crossbow with no arrow in the inventory.
        call(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
        assertTrue(((CrossbowMeta) crossbow.getItemMeta()).hasChargedProjectiles());

        call(new EntityShootBowEvent(alex, crossbow, alex.launchProjectile(Arrow.class)));
        // Two arrows: the one launched for the event and the second one the listener adds.
        assertEquals(2, world.getEntitiesByClass(Arrow.class).size());
    }
}
