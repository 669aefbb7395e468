// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends LivingEntity {
    public Player(Location location) { super(EntityType.PLAYER, location); }
    /**
     * The egg gets no velocity, unlike Bukkit's launch.
     */
    public Egg launchProjectile(Class<Egg> projectile) { return new Egg(getEyeLocation()); }
}
