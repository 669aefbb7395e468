// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file) {
        try (Reader in = new FileReader(file)) {
            Map<String, Object> read = new Yaml().load(in);
            if (read != null) values.putAll(read);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(File file) {
        if (copyDefaults) defaults.forEach(values::putIfAbsent);
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean copy) {
        copyDefaults = copy;
        return this;
    }

    /**
     * The whole path is one top-level key, unlike Bukkit, which follows a dotted path through
     * nested sections.
     */
    public double getDouble(String path) { return values.getOrDefault(path, defaults.get(path)) instanceof Number n ? n.doubleValue() : 0; }
}
