package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack {

    public ItemStack(Material type) {
    }
}
