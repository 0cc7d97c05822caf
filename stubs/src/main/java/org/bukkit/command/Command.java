package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a plug-in's command. */
public class Command {

    private final String name;
    /**
     * Bukkit's Command is abstract; its usage comes from getUsage().
     */
    public final String usage;
    public final JavaPlugin plugin;

    public Command(String name, String usage, JavaPlugin plugin) {
        this.name = name;
        this.usage = usage;
        this.plugin = plugin;
    }

    public String getName() {
        return name;
    }
}
