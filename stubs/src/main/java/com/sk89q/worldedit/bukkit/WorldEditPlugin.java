package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.selections.Selection;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for WorldEdit, whose //pos1 x y z and //pos2 x y z set a selection's corners. */
public class WorldEditPlugin extends JavaPlugin {

    private final Map<Player, Selection> selections = new HashMap<>();

    /**
     * Gives even a half-set selection; WorldEdit returns null until both corners are set.
     */
    public Selection getSelection(Player player) {
        return selections.get(player);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        int corner = command.getName().equals("/pos1") ? 0 : 1;
        selections.computeIfAbsent((Player) sender, p -> new Selection()).corners[corner] = new BlockVector(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        sender.sendMessage("Corner " + (corner + 1) + " set.");
        return true;
    }
}
