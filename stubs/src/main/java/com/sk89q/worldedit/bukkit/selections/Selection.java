package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.regions.Region;
import java.util.*;
import org.bukkit.*;

/** Stand-in for a WorldEdit cuboid selection. */
public class Selection implements Region {

    public final BlockVector[] corners = new BlockVector[2];

    public World getWorld() {
        return Bukkit.getServer().world;
    }

    /**
     * Returns the selection itself, where WorldEdit returns a separate RegionSelector.
     */
    public Selection getRegionSelector() {
        return this;
    }

    public Region getRegion() throws IncompleteRegionException {
        if(corners[0] == null || corners[1] == null) {
            throw new IncompleteRegionException();
        }
        return this;
    }

    public BlockVector getMinimumPoint() {
        BlockVector a = corners[0], b = corners[1];
        return new BlockVector(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()));
    }

    public BlockVector getMaximumPoint() {
        BlockVector a = corners[0], b = corners[1];
        return new BlockVector(Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
    }

    public Iterator<BlockVector> iterator() {
        BlockVector min = getMinimumPoint(), max = getMaximumPoint();
        List<BlockVector> blocks = new ArrayList<>();
        for(int x = min.getX(); x <= max.getX(); x++) {
            for(int y = min.getY(); y <= max.getY(); y++) {
                for(int z = min.getZ(); z <= max.getZ(); z++) {
                    blocks.add(new BlockVector(x, y, z));
                }
            }
        }
        return blocks.iterator();
    }
}
