// Stand-in for Paper's Command (see README.md).
package org.bukkit.command;

public class Command {
}
