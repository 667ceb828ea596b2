// Paper stand-in (README.md): an op has every permission; messages are kept to be read back.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends LivingEntity implements CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();
    private final Set<UUID> hidden = new HashSet<>();
    private boolean op, sneaking;
    private String actionBar;

    public Player(String name) {
        super(new PlayerInventory());
        this.name = name;
    }

    public String getName() { return name; }

    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }

    public void setOp(boolean op) { this.op = op; }

    @Override
    public boolean hasPermission(String permission) { return op; }

    @Override
    public void sendMessage(String message) { messages.add(message); }

    public List<String> getMessages() { return messages; }

    public void sendActionBar(String message) { actionBar = message; }

    public String getActionBar() { return actionBar; }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneak) { sneaking = sneak; }

    public PlayerInventory getInventory() { return (PlayerInventory) getEquipment(); }

    /**
     * Ignores plugin; Paper keeps the player hidden until each hiding plugin shows it.
     */
    public void hidePlayer(JavaPlugin plugin, Player player) { hidden.add(player.getUniqueId()); }

    public void showPlayer(JavaPlugin plugin, Player player) { hidden.remove(player.getUniqueId()); }

    public boolean canSee(Player player) { return !hidden.contains(player.getUniqueId()); }
}
