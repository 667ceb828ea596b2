// Paper stand-in (README.md).
package org.bukkit;

public enum Particle {
    ANGRY_VILLAGER, BLOCK, CLOUD, CRIMSON_SPORE, CRIT, DAMAGE_INDICATOR, DUST, ELECTRIC_SPARK,
    EXPLOSION_EMITTER, FLAME, LAVA, PORTAL, SNOWFLAKE;

    public static class DustOptions {
        private final Color color;

        /**
         * Drops size, which Bukkit's DustOptions keeps.
         */
        public DustOptions(Color color, float size) { this.color = color; }

        public Color getColor() { return color; }
    }
}
