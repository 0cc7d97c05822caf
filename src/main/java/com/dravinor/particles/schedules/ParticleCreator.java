/*
 * Spawns one particle of the wall's current effect at each of its block locations each time it
 * runs; Particles schedules it every 5 ticks and cancels it when the wall is removed.
 */
package com.dravinor.particles.schedules;

import com.dravinor.particles.ParticleWall;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.scheduler.BukkitRunnable;

public class ParticleCreator extends BukkitRunnable {

    private ParticleWall particleWall;

    public ParticleCreator(ParticleWall particleWall){
        this.particleWall = particleWall;
    }

    @Override
    public void run() {
        for(Location location: particleWall.getBlocks()){
            if(location != null){
                // The name must also be a Bukkit Particle constant, or valueOf throws here on each
                // run.
                Particle particle = Particle.valueOf(particleWall.getParticle().toUpperCase());
                // Block and item particles take sponge, the wall's block, as data.
                location.getWorld().spawnParticle(particle, location, 1, particle.getDataType() == MaterialData.class ? new MaterialData(Material.SPONGE)
                        : particle.getDataType() == ItemStack.class ? new ItemStack(Material.SPONGE) : null);
            }
        }
    }

}
