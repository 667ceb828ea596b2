/*
 * Handles /giveweapon <player> <weapon>. It checks the britevex.command.give permission, finds an
 * online target and a known weapon name, then hands out the item through WeaponManager and
 * messages both the sender and the receiver.
 */
package de.britevex.commands;

import de.britevex.weapons.WeaponManager;
import de.britevex.weapons.WeaponType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveWeaponCommand implements CommandExecutor {

    private final WeaponManager weaponManager;

    public GiveWeaponCommand(WeaponManager weaponManager) {
        this.weaponManager = weaponManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Berechtigungsprüfung
        if (!sender.hasPermission("britevex.command.give")) {
            sender.sendMessage("§cDu hast keine Rechte für diesen Befehl!");
            return true;
        }

        // Syntax prüfen
        if (args.length < 2) {
            sender.sendMessage("§cBenutzung: /" + label + " <Spieler> <Waffe>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null || !target.isOnline()) {
            sender.sendMessage("§cDer Spieler " + args[0] + " wurde nicht gefunden!");
            return true;
        }

        // WeaponType anhand des Namens suchen
        WeaponType type = switch (args[1].toLowerCase()) {
            case "bloodblade" -> WeaponType.BLOOD_BLADE;
            case "titaniumaxe" -> WeaponType.TITANIUM_AXE;
            case "frozencrossbow" -> WeaponType.FROZEN_CROSSBOW;
            case "voidtrident" -> WeaponType.VOID_TRIDENT;
            case "infernomace" -> WeaponType.INFERNO_MACE;
            case "stormshield" -> WeaponType.STORM_SHIELD;
            default -> null;
        };

        if (type == null) {
            sender.sendMessage("§cDiese Waffe existiert nicht!");
            return true;
        }

        // Waffe geben
        weaponManager.giveWeapon(target, type);

        // type.name() prints the enum constant, such as BLOOD_BLADE, not the item's display name.
        sender.sendMessage("§aErfolgreich §e" + type.name() + " §aan §7" + target.getName() + " §agegeben.");
        target.sendMessage("§aDu hast eine legendäre Waffe erhalten: §e" + type.name());

        return true;
    }
}
