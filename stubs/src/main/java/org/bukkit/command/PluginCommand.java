// Paper stand-in (README.md).
package org.bukkit.command;

public class PluginCommand extends Command {

    /**
     * Null until set; Bukkit defaults it to the owning plugin.
     */
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public CommandExecutor getExecutor() { return executor; }
}
