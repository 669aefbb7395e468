// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Egg extends Entity {
    /**
     * Null until set, where Bukkit shows an egg item.
     */
    private ItemStack item;

    public Egg(Location location) { super(EntityType.EGG, location); }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
}
