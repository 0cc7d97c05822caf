package org.bukkit;

/** Stand-in for Bukkit's particles: some of Minecraft 1.12's. */
public enum Particle {
    EXPLOSION_NORMAL, FIREWORKS_SPARK, CRIT, SMOKE_NORMAL, SPELL_WITCH, DRIP_LAVA, VILLAGER_HAPPY, NOTE, PORTAL, FLAME, CLOUD, HEART
}
