// Paper stand-in (README.md): loads the plugin that plugin.yml names, holds one world and the
// online players (joining at 0 64 0), dispatches commands, advances ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final File pluginsFolder;
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final List<World> worlds = List.of(new World());
    private final List<Player> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private int currentTick;

    public Server(File serverFolder) {
        this.pluginsFolder = new File(serverFolder, "plugins");
        Bukkit.setServer(this);
    }

    public JavaPlugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        String name = (String) description.get("name");
        plugin.init(this, name, new File(pluginsFolder, name));
        ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(command -> commands.put((String) command, new PluginCommand()));
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        // Unknown commands and commands without an executor give false; in Paper a command with no
        // executor set runs its plugin's onCommand, and a false result sends the usage message.
        if (command == null || command.getExecutor() == null) return false;
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Player addPlayer(String name) {
        Player player = new Player(name);
        player.teleport(new Location(worlds.get(0), 0, 64, 0));
        worlds.get(0).getEntities().add(player);
        players.add(player);
        return player;
    }

    public List<Player> getOnlinePlayers() { return List.copyOf(players); }

    public Player getPlayer(String name) {
        // Exact name first, else a name prefix, ignoring case.
        Player found = null;
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) return player;
            // Keeps the last prefix match in join order, where Paper picks the match whose name is
            // closest in length.
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) found = player;
        }
        return found;
    }

    public Player getPlayer(UUID id) {
        return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public List<World> getWorlds() { return worlds; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public PluginManager getPluginManager() { return pluginManager; }

    public int getCurrentTick() { return currentTick; }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) scheduler.runDue(++currentTick);
    }
}
