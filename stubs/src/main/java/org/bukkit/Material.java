package org.bukkit;

/** Stand-in for Bukkit's block materials: a few of them. */
public enum Material {
    AIR, STONE, GLASS, SPONGE
}
