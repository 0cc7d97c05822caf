/*
 * Converts block locations to and from "world,x,y,z" text and reduces a WorldEdit region to the
 * blocks on the faces of its bounding box; the text keeps only integer block coordinates.
 */
package com.dravinor.particles.utilities;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.regions.Region;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class LocationUtils {

    /** Writes a block location as "world,x,y,z". */
    public static String locationToString(Location location){
        return location.getWorld().getName() + "," + location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
    }

    /** Reads "world,x,y,z"; null when it does not parse or names no world. */
    public static Location locationFromString(String string){
        // Null text gives no parts, and anything but exactly four comma-separated parts gives a
        // null world, so both end in null.
        String[] parts = string == null ? new String[0] : string.split(",");
        World world = parts.length == 4 ? Bukkit.getServer().getWorld(parts[0]) : null;
        try{
            // Example: "world,1,2,3" gives a location at 1,2,3 in world, "nether,1,2,3" finds no
            // world, and "world,x,2,3" throws NumberFormatException here; the last two return
            // null.
            return world == null ? null : new Location(world, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        }catch(NumberFormatException e){
            return null;
        }
    }

    /** The blocks of a region on a face of its bounding box. */
    public static Region getHollowRegion(Region region){
        BlockVector min = region.getMinimumPoint();
        BlockVector max = region.getMaximumPoint();
        List<BlockVector> shell = new ArrayList<>();
        for(BlockVector block: region){
            // A block is kept if any coordinate equals that axis's minimum or maximum, so a box
            // from 0,0,0 to 2,2,2 keeps all but its centre 1,1,1, 26 of 27 blocks.
            if(block.getX() == min.getX() || block.getX() == max.getX() || block.getY() == min.getY()
                    || block.getY() == max.getY() || block.getZ() == min.getZ() || block.getZ() == max.getZ()){
                shell.add(block);
            }
        }

        return new Region() {
            public BlockVector getMinimumPoint() {
                return min;
            }

            public BlockVector getMaximumPoint() {
                return max;
            }

            public Iterator<BlockVector> iterator() {
                return shell.iterator();
            }
        };
    }
}
