// Paper stand-in (README.md).
package org.bukkit.projectiles;

public interface ProjectileSource {
}
