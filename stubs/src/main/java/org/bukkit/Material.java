package org.bukkit;

/** Stand-in for a few of Bukkit's materials. */
public enum Material {
    AIR, STONE, SPONGE
}
