// Stand-in for the server API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private final UUID uniqueId = UUID.randomUUID();
    private final Map<String, List<FixedMetadataValue>> metadata = new HashMap<>();
    private final PersistentDataContainer data = new PersistentDataContainer();
    private Location location;
    /**
     * Velocity is only stored and nothing moves the entity, unlike Bukkit, where it moves every
     * tick.
     */
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
        getWorld().getEntities().add(this);
    }

    public EntityType getType() { return type; }
    public UUID getUniqueId() { return uniqueId; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location.clone(); }
    public void teleport(Location to) { location = to.clone(); }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public void remove() { getWorld().getEntities().remove(this); }
    public boolean isValid() { return getWorld().getEntities().contains(this); }
    public boolean isDead() { return !isValid(); }
    /**
     * Replaces every value under the key, while Bukkit keeps one value per owning plugin.
     */
    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, List.of(value)); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    public List<FixedMetadataValue> getMetadata(String key) { return metadata.getOrDefault(key, List.of()); }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
}
