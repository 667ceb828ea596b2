// Paper stand-in (README.md).
package org.bukkit;

/**
 * Constants here carry no RGB values, unlike Bukkit's colors.
 */
public final class Color {

    public static final Color AQUA = new Color();
    public static final Color GRAY = new Color();
    public static final Color ORANGE = new Color();
    public static final Color PURPLE = new Color();
    public static final Color RED = new Color();
    public static final Color YELLOW = new Color();

    private Color() {
    }
}
