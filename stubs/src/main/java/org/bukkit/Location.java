// Stand-in for the server API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z) {
    public World getWorld() { return world; }
    public Location clone() { return this; }
    /**
     * Returns a new location and leaves this one unchanged, unlike Bukkit, whose add changes the
     * location itself.
     */
    public Location add(double dx, double dy, double dz) { return new Location(world, x + dx, y + dy, z + dz); }
    public Vector toVector() { return new Vector(x, y, z); }
    public Block getBlock() { return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double distance(Location other) { return Math.sqrt(toVector().subtract(other.toVector()).lengthSquared()); }

    @Override
    public String toString() { return String.format("(%.1f, %.1f, %.1f)", x, y, z); }
}
