package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's BukkitRunnable: a task run on ticks. */
public abstract class BukkitRunnable implements Runnable {

    private long wait, period;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        Bukkit.getServer().tasks.add(this);
    }

    /**
     * List position, shifting on cancels; Bukkit's ids stay fixed.
     */
    public int getTaskId() {
        return Bukkit.getServer().tasks.indexOf(this);
    }

    public void cancel() {
        Bukkit.getServer().tasks.remove(this);
    }

    public void tick() {
        if(--wait <= 0) {
            wait = period;
            run();
        }
    }
}
