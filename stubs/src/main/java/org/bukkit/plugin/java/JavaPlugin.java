package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin. */
public class JavaPlugin implements Plugin {

    private File configFile;
    private ConfigurationSection config;

    public void init(File dataFolder) {
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        if(!configFile.exists()) {
            try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(in, configFile.toPath());
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Reads only the file, without the defaults Bukkit takes from the jar's config.yml.
     */
    public ConfigurationSection getConfig() {
        if(config == null) {
            config = ConfigurationSection.load(configFile);
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
