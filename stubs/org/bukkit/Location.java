// Bukkit API stand-in: a point, equal by value.
package org.bukkit;

public class Location {
    /**
     * No world, yaw or pitch, unlike Bukkit's Location.
     */
    private final double x, y, z;

    public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    @Override
    public Location clone() { return new Location(x, y, z); }

    @Override
    public boolean equals(Object o) { return o instanceof Location l && l.x == x && l.y == y && l.z == z; }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
