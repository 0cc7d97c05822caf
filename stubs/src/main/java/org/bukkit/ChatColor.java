package org.bukkit;

/** Stand-in for Bukkit's chat colours: their codes. */
public final class ChatColor {
    public static final String RED = "\u00a7c", GREEN = "\u00a7a";
}
