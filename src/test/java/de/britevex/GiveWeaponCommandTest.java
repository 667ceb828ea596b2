package de.britevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class GiveWeaponCommandTest extends PluginTest {

    @Test
    void enablingRegistersTheCommandAndLogs() throws Exception {
        List<String> logged = new ArrayList<>();
        Logger.getLogger("BriteVex").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) { logged.add(record.getMessage()); }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        plugin = server.loadPlugin();

        assertNotNull(server.getPluginCommand("giveweapon").getExecutor());
        assertTrue(logged.contains("BriteVex erfolgreich aktiviert!"));
    }

    @Test
    void givesTheNamedWeaponAndSendsBothMessages() {
        ItemStack blade = give("BloodBlade");

        ItemMeta meta = blade.getItemMeta();
        assertEquals(Material.NETHERITE_SWORD, blade.getType());
        assertEquals("§4§l☬ Blood Blade ☬", meta.getDisplayName());
        assertEquals("§4Ability 1: §cPoison Strike", meta.getLore().get(4));
        assertEquals(1001, meta.getCustomModelData());
        assertTrue(meta.isUnbreakable());
        assertEquals(List.of("§aErfolgreich §eBLOOD_BLADE §aan §7Alex §agegeben.",
                "§aDu hast eine legendäre Waffe erhalten: §eBLOOD_BLADE"), alex.getMessages());
    }

    @Test
    void everyNameGivesItsOwnWeapon() {
        String[] names = {"bloodblade", "titaniumaxe", "frozencrossbow", "voidtrident", "infernomace", "stormshield"};
        Material[] types = {Material.NETHERITE_SWORD, Material.NETHERITE_AXE, Material.CROSSBOW, Material.TRIDENT,
                Material.MACE, Material.SHIELD};
        for (int i = 0; i < names.length; i++) {
            server.dispatchCommand(alex, "giveweapon Al " + names[i]);
            ItemStack item = alex.getInventory().getItem(i);
            assertEquals(types[i], item.getType());
            assertEquals(1001 + i, item.getItemMeta().getCustomModelData());
        }
        assertEquals(5, alex.getInventory().getItem(3).getEnchantmentLevel(Enchantment.SHARPNESS));
    }

    @Test
    void refusals() {
        Player steve = server.addPlayer("Steve");
        server.dispatchCommand(steve, "giveweapon Steve bloodblade");
        server.dispatchCommand(alex, "giveweapon Alex");
        server.dispatchCommand(alex, "giveweapon Notch bloodblade");
        server.dispatchCommand(alex, "giveweapon Alex excalibur");

        assertEquals(List.of("§cDu hast keine Rechte für diesen Befehl!"), steve.getMessages());
        assertEquals(List.of("§cBenutzung: /giveweapon <Spieler> <Waffe>",
                "§cDer Spieler Notch wurde nicht gefunden!", "§cDiese Waffe existiert nicht!"), alex.getMessages());
        assertEquals(Material.AIR, steve.getInventory().getItemInMainHand().getType());
        assertEquals(Material.AIR, alex.getInventory().getItemInMainHand().getType());
    }
}
