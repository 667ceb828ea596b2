/*
 * Builds one item: name and lore edit the meta taken in the constructor, and build writes that
 * meta onto the item and returns it.
 */
package de.britevex.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Sets display name and lore of a new item.
 */
public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(Material material) {
        this.item = new ItemStack(material);
        this.meta = item.getItemMeta();
    }

    public ItemBuilder name(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder lore(List<String> lore) {
        meta.setLore(lore);
        return this;
    }

    /**
     * Each call returns the same ItemStack object, so building twice does not give two separate
     * items.
     */
    public ItemStack build() {
        item.setItemMeta(meta);
        return item;
    }
}
