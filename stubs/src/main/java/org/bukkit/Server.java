// Stand-in for the server API.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    /** Creates the class that plugin.yml names as main and enables it. */
    public void loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        // Only onEnable is called; Bukkit calls onLoad first.
        plugin.onEnable();
        System.out.println("enabled " + plugin.getName());
    }

    /** The result of the first recipe that the grid matches, or null. */
    public ItemStack craft(Material... grid) {
        for (ShapedRecipe recipe : recipes) {
            if (recipe.matches(grid)) return recipe.getResult().clone();
        }
        return null;
    }

    public void schedule(BukkitRunnable task) { tasks.add(task); }

    public void tick() {
        for (BukkitRunnable task : List.copyOf(tasks)) {
            // A task is dropped once its step returns false, while Bukkit repeating tasks stop
            // only when cancelled.
            if (!task.step()) tasks.remove(task);
        }
    }

    public File getPluginsFolder() { return pluginsFolder; }
    public World getWorld() { return world; }
    public PluginManager getPluginManager() { return pluginManager; }
    public List<ShapedRecipe> getRecipes() { return recipes; }
}
