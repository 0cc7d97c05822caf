package org.bukkit;

import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

/** Stand-in for some of Bukkit's particles and their data. */
public enum Particle {
    CRIT, NOTE, PORTAL, FLAME, CLOUD, HEART, BLOCK_CRACK, ITEM_CRACK;

    public Class<?> getDataType() {
        return this == BLOCK_CRACK ? MaterialData.class : this == ITEM_CRACK ? ItemStack.class : Void.class;
    }
}
