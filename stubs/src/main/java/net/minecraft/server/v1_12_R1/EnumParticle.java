package net.minecraft.server.v1_12_R1;

/** Stand-in for the 1.12 server's particles, named as in org.bukkit.Particle. */
public enum EnumParticle {
    EXPLOSION_NORMAL, FIREWORKS_SPARK, CRIT, SMOKE_NORMAL, SPELL_WITCH, DRIP_LAVA, VILLAGER_HAPPY, NOTE, PORTAL, FLAME, CLOUD, HEART
}
