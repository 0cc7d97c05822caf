package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for a player, who has every permission while an operator. */
public class Player implements CommandSender {

    public boolean op = true;

    public boolean hasPermission(String permission) {
        return op;
    }
}
