package com.sk89q.worldedit;

/** Stand-in for WorldEdit's BlockVector. */
public class BlockVector {

    /**
     * Ints here; WorldEdit's getters return doubles.
     */
    private final int x, y, z;

    public BlockVector(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
