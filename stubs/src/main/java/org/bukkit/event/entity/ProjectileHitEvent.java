// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    private final Entity entity;

    /**
     * Carries no hit block or entity, unlike Bukkit.
     */
    public ProjectileHitEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
