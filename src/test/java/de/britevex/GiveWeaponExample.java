/*
 * Runs the give flow from a main method: loads the plugin into a server rooted at target/server,
 * makes Alex an operator, dispatches /giveweapon for himself, prints each message and the
 * main-hand item's name, then disables the plugin.
 */
package de.britevex;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

// The server's part, played by the stand-in in stubs/.
public class GiveWeaponExample {

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/server"));
        JavaPlugin plugin = server.loadPlugin();

        Player alex = server.addPlayer("Alex");
        alex.setOp(true);
        server.dispatchCommand(alex, "giveweapon Alex bloodblade");

        alex.getMessages().forEach(message -> System.out.println("Nachricht: " + message));
        System.out.println("Item: " + alex.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
        server.disablePlugin(plugin);
    }
}
