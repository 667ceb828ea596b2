// Paper stand-in (README.md).
package org.bukkit.command;

public class Command {
}
