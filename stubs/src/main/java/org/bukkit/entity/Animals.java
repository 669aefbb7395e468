// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Animals extends Ageable {
    private boolean breed = true;

    public Animals(EntityType type, Location location) { super(type, location); }
    public boolean canBreed() { return breed && isAdult(); }
    public void setBreed(boolean breed) { this.breed = breed; }
}
