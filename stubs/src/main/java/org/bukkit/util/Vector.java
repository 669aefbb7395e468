// Stand-in for the server API.
package org.bukkit.util;

/**
 * Unlike Bukkit's Vector, methods here return copies.
 */
public record Vector(double x, double y, double z) {
    public Vector subtract(Vector other) { return new Vector(x - other.x, y - other.y, z - other.z); }
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
    public Vector normalize() { return multiply(1 / Math.sqrt(lengthSquared())); }
    public double lengthSquared() { return x * x + y * y + z * z; }
}
