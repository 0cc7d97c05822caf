package org.bukkit.material;

import org.bukkit.Material;

/** Stand-in for Bukkit's MaterialData. */
public class MaterialData {

    public MaterialData(Material type) {
    }
}
