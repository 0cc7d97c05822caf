/*
 * Holds one particle wall: an id with no setter, a changeable particle name, the block locations
 * it covers and a ParticleCreator attached after construction.
 */
package com.dravinor.particles;

import com.dravinor.particles.schedules.ParticleCreator;

import java.util.List;

import org.bukkit.Location;

public class ParticleWall {

    private int uniqueId;
    private String particle;
    /**
     * The caller's list itself, not a copy, so later changes to it show through getBlocks.
     */
    private List<Location> blocks;
    /**
     * Null until setParticleCreator is called.
     */
    private ParticleCreator particleCreator;

    public ParticleWall(int uniqueId, String particle, List<Location> blocks){
        this.uniqueId = uniqueId;
        this.particle = particle;
        this.blocks = blocks;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public String getParticle() {
        return particle;
    }

    public void setParticle(String particle) {
        this.particle = particle;
    }

    public List<Location> getBlocks() {
        return blocks;
    }

    public ParticleCreator getParticleCreator() {
        return particleCreator;
    }

    public void setParticleCreator(ParticleCreator particleCreator) {
        this.particleCreator = particleCreator;
    }
}
