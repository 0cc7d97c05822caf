package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.BlockVector;

/** Stand-in for WorldEdit's Region. */
public interface Region extends Iterable<BlockVector> {

    /**
     * Declares only two of WorldEdit's many Region methods.
     */
    BlockVector getMinimumPoint();

    BlockVector getMaximumPoint();
}
