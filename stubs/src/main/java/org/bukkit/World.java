package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

/** Stand-in for a Bukkit world: a name and its blocks, air until set. */
public class World {

    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(new Location(this, x, y, z)));
    }

    /**
     * Prints the count, particle and block coordinates instead of showing particles.
     */
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        if(particle.getDataType() != (data == null ? Void.class : data.getClass())) {
            throw new IllegalArgumentException(particle + " needs data");
        }
        System.out.println(count + " " + particle + " at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
    }
}
