// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    // Read from plugin.yml before the subclass's own fields are set.
    private final String name = new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name").toString();
    private FileConfiguration config;

    public void onEnable() {}

    public String getName() { return name; }
    public Server getServer() { return Bukkit.getServer(); }
    private File configFile() { return new File(getServer().getPluginsFolder(), name + "/config.yml"); }

    public void saveDefaultConfig() {
        try {
            if (configFile().exists()) return;
            configFile().getParentFile().mkdirs();
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Throws if the file is missing and sets no defaults from the jar, unlike Bukkit.
        if (config == null) config = new FileConfiguration(configFile());
        return config;
    }

    public void saveConfig() { getConfig().save(configFile()); }
}
