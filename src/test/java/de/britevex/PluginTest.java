/*
 * Base class for plugin tests: before each test it builds a server on target/server, loads and
 * enables the plugin and makes Alex an op, and after each test it disables the plugin. Tests fire
 * events with call, place mobs with mob and get weapons by command with give.
 */
package de.britevex;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// The plugin as the stand-in server loads it, with the op Alex online.
abstract class PluginTest {

    Server server;
    JavaPlugin plugin;
    World world;
    Player alex;

    @BeforeEach
    void startServer() throws Exception {
        server = new Server(new File("target/server"));
        plugin = server.loadPlugin();
        world = server.getWorlds().get(0);
        alex = server.addPlayer("Alex");
        alex.setOp(true);
    }

    @AfterEach
    void stopServer() {
        server.disablePlugin(plugin);
    }

    void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    LivingEntity mob(double z) {
        // At 0 64 z a mob stands z blocks straight ahead of Alex, who joins at 0 64 0 facing +z.
        return world.spawn(new Location(world, 0, 64, z), LivingEntity.class, null);
    }

    // By command; it lands in Alex's empty main hand.
    ItemStack give(String weapon) {
        server.dispatchCommand(alex, "giveweapon Alex " + weapon);
        return alex.getInventory().getItemInMainHand();
    }
}
