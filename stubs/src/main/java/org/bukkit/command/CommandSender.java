package org.bukkit.command;

/** Stand-in for whoever sends a command; its messages print on standard output. */
public interface CommandSender {

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
