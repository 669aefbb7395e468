// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String shape = "";

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() { return key; }
    public ItemStack getResult() { return result; }

    public ShapedRecipe shape(String... rows) {
        shape = String.join("", rows);
        return this;
    }

    public ShapedRecipe setIngredient(char symbol, Material ingredient) {
        ingredients.put(symbol, ingredient);
        return this;
    }

    /** Whether the 3x3 grid, row by row, holds this shape's ingredients; a space wants an empty slot. */
    public boolean matches(Material... grid) {
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != ingredients.getOrDefault(shape.charAt(i), Material.AIR)) return false;
        }
        return true;
    }
}
