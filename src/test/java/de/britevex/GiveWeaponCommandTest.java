/*
 * Tests /giveweapon as players reach it: enabling the plugin registers the command and logs, each
 * weapon name yields its item and messages, and a sender without rights, a missing argument, an
 * unknown player or an unknown weapon gets a message and no item.
 */
package de.britevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class GiveWeaponCommandTest extends PluginTest {

    @Test
    void enablingRegistersTheCommandAndLogs() throws Exception {
        List<String> logged = new ArrayList<>();
        // The filter records each message and, as List.add returns true, lets every record through
        // to the log.
        Logger.getLogger("BriteVex").setFilter(record -> logged.add(record.getMessage()));
        // Loading again runs onEnable while the filter is in place, so its log line is caught.
        plugin = server.loadPlugin();

        assertNotNull(server.getPluginCommand("giveweapon").getExecutor());
        assertTrue(logged.contains("BriteVex erfolgreich aktiviert!"));
    }

    @Test
    void givesTheNamedWeaponAndSendsBothMessages() {
        // The mixed-case name is accepted as well.
        ItemMeta blade = give("BloodBlade").getItemMeta();
        assertEquals("§4§l☬ Blood Blade ☬", blade.getDisplayName());
        assertEquals("§4Ability 1: §cPoison Strike", blade.getLore().get(4));
        assertTrue(blade.isUnbreakable());
        // Both messages reach alex, as he is both the sender and the receiver.
        assertEquals(List.of("§aErfolgreich §eBLOOD_BLADE §aan §7Alex §agegeben.",
                "§aDu hast eine legendäre Waffe erhalten: §eBLOOD_BLADE"), alex.getMessages());

        // Each name of the switch, in the order of the model data after the blade's 1001.
        String[] names = {"titaniumaxe", "frozencrossbow", "voidtrident", "infernomace", "stormshield"};
        for (int i = 0; i < names.length; i++) {
            // The partial name Al still reaches Alex; each item goes to the next free slot, so i =
            // 2 puts the void trident in slot 3 with model data 1004.
            server.dispatchCommand(alex, "giveweapon Al " + names[i]);
            assertEquals(1002 + i, alex.getInventory().getItem(i + 1).getItemMeta().getCustomModelData());
        }
        // Slot 3 holds the void trident, which comes with Sharpness 5.
        assertEquals(5, alex.getInventory().getItem(3).getEnchantmentLevel(Enchantment.SHARPNESS));
    }

    @Test
    void refusals() {
        Player steve = server.addPlayer("Steve");
        server.dispatchCommand(steve, "giveweapon Steve bloodblade");
        server.dispatchCommand(alex, "giveweapon Alex");
        server.dispatchCommand(alex, "giveweapon Notch bloodblade");
        server.dispatchCommand(alex, "giveweapon Alex excalibur");

        // Steve is refused for lacking rights, so none of his arguments are checked.
        assertEquals(List.of("§cDu hast keine Rechte für diesen Befehl!"), steve.getMessages());
        // In order: no weapon given, an unknown player, an unknown weapon name.
        assertEquals(List.of("§cBenutzung: /giveweapon <Spieler> <Waffe>",
                "§cDer Spieler Notch wurde nicht gefunden!", "§cDiese Waffe existiert nicht!"), alex.getMessages());
        assertEquals(Material.AIR, steve.getInventory().getItemInMainHand().getType());
        assertEquals(Material.AIR, alex.getInventory().getItemInMainHand().getType());
    }
}
