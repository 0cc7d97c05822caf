package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/** Stand-in for a Bukkit block. */
public class Block {

    private final Location location;
    /**
     * Type is held only here, starting as AIR; Bukkit's Block is an interface.
     */
    private Material type = Material.AIR;

    public Block(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
