// Stand-in for the server API.
package org.bukkit;

import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
    /**
     * Each new Server replaces it, unlike Bukkit, where setting the server twice throws.
     */
    static Server server;

    public static Server getServer() { return server; }
    public static boolean addRecipe(ShapedRecipe recipe) { return server.getRecipes().add(recipe); }
}
