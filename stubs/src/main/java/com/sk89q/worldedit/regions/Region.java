package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.BlockVector;

/** Stand-in for WorldEdit's Region: its blocks and the corners of its bounding box. */
public interface Region extends Iterable<BlockVector> {

    BlockVector getMinimumPoint();

    BlockVector getMaximumPoint();
}
