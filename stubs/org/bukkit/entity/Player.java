// Bukkit API stand-in: a sender with a location and a compass target.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private Location location, compassTarget;

    public Player(String name, Location location) { super(name); this.location = location; }

    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public Location getCompassTarget() { return compassTarget; }
    public void setCompassTarget(Location location) { compassTarget = location; }
}
