package com.dravinor.particles.schedules;

import com.dravinor.particles.ParticleWall;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Spawns one particle at each block of a wall every time the scheduler runs it.
 */
public class ParticleCreator extends BukkitRunnable {

    private ParticleWall particleWall;

    public ParticleCreator(ParticleWall particleWall){
        this.particleWall = particleWall;
    }

    @Override
    public void run() {
        for(Location location: particleWall.getBlocks()){
            if(location != null){
                // The stored name must match a Bukkit Particle constant, because valueOf throws
                // otherwise.
                location.getWorld().spawnParticle(Particle.valueOf(particleWall.getParticle().toUpperCase()), location, 1);
            }
        }
    }

}
