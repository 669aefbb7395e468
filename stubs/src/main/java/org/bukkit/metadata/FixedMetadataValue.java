// Stand-in for the server API.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public record FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
    public String asString() { return String.valueOf(value); }
}
