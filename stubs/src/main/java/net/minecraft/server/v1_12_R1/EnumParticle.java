package net.minecraft.server.v1_12_R1;

/** Stand-in for the 1.12 server's particles. */
public enum EnumParticle {
    CRIT, NOTE, PORTAL, FLAME, CLOUD, HEART, BLOCK_CRACK, ITEM_CRACK
}
