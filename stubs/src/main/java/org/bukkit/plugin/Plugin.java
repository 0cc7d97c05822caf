package org.bukkit.plugin;

/** Stand-in for a plug-in that the server has loaded. */
public interface Plugin {
}
