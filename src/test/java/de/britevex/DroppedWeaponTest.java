/*
 * Checks weapons outside a hand: the particle aura on dropped weapons, WeaponProtectionListener's
 * cancelling of lava damage and despawning, AnvilListener's empty result and WeaponUpdater's
 * replacement in place. Three of the tests pair the weapon with a plain item of the same kind, for
 * which the rule must not apply.
 */
package de.britevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class DroppedWeaponTest extends PluginTest {

    @Test
    void auraOnlyOnDroppedWeapons() {
        world.dropItem(alex.getLocation(), give("bloodblade"));
        world.dropItem(alex.getLocation(), new ItemStack(Material.NETHERITE_SWORD));
        server.tick(5);
        var dust = world.getSpawnedParticles().stream()
                .filter(particle -> particle.particle() == Particle.DUST).toList();
        // Exactly one red dust particle after 5 ticks shows the blade has an aura and the plain
        // netherite sword has none.
        assertEquals(1, dust.size());
        assertSame(Color.RED, ((Particle.DustOptions) dust.get(0).data()).getColor());
    }

    @Test
    void droppedWeaponSurvivesLavaAndDespawning() {
        for (ItemStack stack : List.of(give("voidtrident"), new ItemStack(Material.TRIDENT))) {
            Item item = world.dropItem(alex.getLocation(), stack);
            EntityDamageEvent lava = new EntityDamageEvent(item, EntityDamageEvent.DamageCause.LAVA, 4);
            ItemDespawnEvent despawn = new ItemDespawnEvent(item);
            call(lava);
            call(despawn);
            // hasItemMeta is the expected outcome: the given weapon has meta and the new plain
            // trident has none, so one assertion covers both cases.
            assertEquals(stack.hasItemMeta(), lava.isCancelled());
            assertEquals(stack.hasItemMeta(), despawn.isCancelled());
        }
    }

    @Test
    void anvilGivesNoResultForAWeapon() {
        for (ItemStack input : List.of(give("stormshield"), new ItemStack(Material.SHIELD))) {
            AnvilInventory anvil = new AnvilInventory();
            // AnvilListener scans every input slot, so putting the item in slot 1 still counts.
            anvil.setItem(1, input);
            // The event starts with a shield as its result, so a null result afterwards can only
            // come from the listener.
            PrepareAnvilEvent event = new PrepareAnvilEvent(anvil, new ItemStack(Material.SHIELD));
            call(event);
            assertEquals(input.hasItemMeta(), event.getResult() == null);
        }
    }

    @Test
    void outdatedWeaponIsReplacedInItsSlot() {
        ItemStack blade = give("bloodblade");
        give("titaniumaxe");
        ItemStack axe = alex.getInventory().getItem(1);
        ItemMeta meta = blade.getItemMeta();
        meta.setLore(List.of("§7Old lore"));
        // Only the blade's lore is changed, so it alone differs from its createItem result.
        blade.setItemMeta(meta);
        // The updater's first run happens at tick 100.
        server.tick(100);
        assertEquals("§7Legendary Vampire Sword", alex.getInventory().getItem(0).getItemMeta().getLore().get(0));
        // assertSame shows the unchanged axe was left in place rather than swapped for an equal
        // copy.
        assertSame(axe, alex.getInventory().getItem(1));
    }
}
