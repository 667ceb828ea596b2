/*
 * Hits entities through damage calls so that DamageListener's handler runs, and checks each armed
 * effect: Poison Strike's chance, Frozen Shot's single use, Damage Reflect's single reflection and
 * Divine Protection's time limit.
 */
package de.britevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.britevex.weapons.BloodBlade;
import de.britevex.weapons.FrozenCrossbow;
import de.britevex.weapons.StormShield;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class DamageListenerTest extends PluginTest {

    /**
     * Forty fresh mobs each take one hit from alex; at 50% per hit the chance of 0 or 40 poisoned
     * is 2 × 0.5^40, about 1.8e-12, so the range check hardly ever fails.
     */
    int poisonedOf40Hits() {
        int poisoned = 0;
        for (int i = 0; i < 40; i++) {
            LivingEntity mob = mob(3);
            mob.damage(1, alex);
            if (mob.hasPotionEffect(PotionEffectType.POISON)) poisoned++;
        }
        return poisoned;
    }

    @Test
    void poisonStrikePoisonsSomeHits() {
        assertEquals(0, poisonedOf40Hits());
        BloodBlade.poisonMode.add(alex.getUniqueId());
        int poisoned = poisonedOf40Hits();
        assertTrue(poisoned > 0 && poisoned < 40, poisoned + " of 40");
    }

    @Test
    void frozenShotFreezesOnce() {
        FrozenCrossbow.frozenShotMode.add(alex.getUniqueId());
        LivingEntity first = mob(3), second = mob(3);
        // The first arrow's hit removes alex from frozenShotMode, so the second mob gets no
        // Slowness.
        first.damage(4, alex.launchProjectile(Arrow.class));
        second.damage(4, alex.launchProjectile(Arrow.class));
        assertEquals(255, first.getPotionEffect(PotionEffectType.SLOWNESS).getAmplifier());
        assertFalse(second.hasPotionEffect(PotionEffectType.SLOWNESS));
    }

    @Test
    void reflectedHitHurtsTheAttackerOnce() {
        Player steve = server.addPlayer("Steve");
        StormShield.reflect.put(alex.getUniqueId(), true);
        alex.damage(5, steve);
        alex.damage(5, steve);
        // The first hit is cancelled and sent back, so Steve drops from 20 to 15; the entry is
        // removed by then, so the second hit lands on alex, 20 to 15.
        assertEquals(15, alex.getHealth());
        assertEquals(15, steve.getHealth());
    }

    @Test
    void divineProtectionCancelsDamageFor100Ticks() {
        // Calling abilityOne directly skips AbilityListener and its cooldown.
        new StormShield().abilityOne(alex);
        alex.damage(5, mob(3));
        assertEquals(20, alex.getHealth());
        server.tick(100);
        alex.damage(5, mob(3));
        assertEquals(15, alex.getHealth());
    }
}
