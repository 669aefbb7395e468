// Stand-in for the server API.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    /**
     * The type is not checked, unlike Bukkit, which rejects a mismatched one.
     */
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { values.put(key, value); }
    public <T> boolean has(NamespacedKey key, PersistentDataType<T> type) { return values.containsKey(key); }
    public void copyTo(PersistentDataContainer other, boolean replace) { values.forEach(replace ? other.values::put : other.values::putIfAbsent); }

    @SuppressWarnings("unchecked")
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return (T) values.get(key); }
}
