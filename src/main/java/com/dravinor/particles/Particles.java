/*
 * Loads particle walls from the plugin config on enable and manages them through the /particles
 * command. A wall is a set of sponge block locations on the shell of a WorldEdit selection, paired
 * with a particle name. Each wall lives in the particleWalls list and is mirrored in config.yml
 * under ParticleWalls.<id>, as a ParticleEffect name plus numbered Blocks entries written by
 * LocationUtils.locationToString and read back by locationFromString. Each wall also owns a
 * repeating ParticleCreator task, so loading, creating and removing must keep the list, the config
 * and the scheduled tasks in step.
 */
package com.dravinor.particles;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldedit.regions.Region;
import com.dravinor.particles.schedules.ParticleCreator;
import com.dravinor.particles.utilities.LocationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.v1_12_R1.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Particles extends JavaPlugin {

    /**
     * In-memory registry of every live wall; ID lookup and ID allocation both scan it linearly,
     * and it must match the ParticleWalls section of the config.
     */
    protected List<ParticleWall> particleWalls = new ArrayList<>();

    @Override
    public void onEnable() {
        getLogger().info("Particles is managed by Example Studio. Our website: www.studio.example");
        // Writes the bundled default config only when none exists yet, so the ParticleWalls read
        // below sees saved walls rather than an empty file.
        saveDefaultConfig();

        if(getConfig().isSet("ParticleWalls")){
            for(String particleID: getConfig().getConfigurationSection("ParticleWalls").getKeys(false)){
                String path = "ParticleWalls." + particleID;

                // Config keys are the wall IDs and must be integers, since Integer.valueOf parses
                // them; the particle and block list are filled in afterwards from the same
                // section.
                ParticleWall particleWall = new ParticleWall(Integer.valueOf(particleID), null, new ArrayList<>());
                particleWall.setParticle(getConfig().getString(path + ".ParticleEffect"));

                if(getConfig().isSet(path + ".Blocks")){
                    // The numbered Blocks keys are only used to reach each stored string; their
                    // order and numbering do not matter here.
                    for(String blockCount: getConfig().getConfigurationSection(path + ".Blocks").getKeys(false)){
                        Location location = LocationUtils.locationFromString(getConfig().getString(path + ".Blocks." + blockCount));
                        // Strings that locationFromString cannot turn into a location are dropped,
                        // so a wall may load with fewer blocks than were saved.
                        if(location != null){
                            particleWall.getBlocks().add(location);
                        }
                    }
                }

                particleWall.setParticleCreator(new ParticleCreator(particleWall));
                // Starts after 5 ticks and repeats every 5 ticks, so each block emits a particle
                // four times a second at the normal 20 ticks per second.
                particleWall.getParticleCreator().runTaskTimer(this, 5L, 5L);
                particleWalls.add(particleWall);
            }

        }

    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every subcommand needs a player, for the WorldEdit selection and the chat replies.
        if(!(sender instanceof Player)){
            return false;
        }

        Player player = (Player) sender;

        if(command.getName().equalsIgnoreCase("particles")){

            if(!player.hasPermission("particles.command")){
                player.sendMessage(ChatColor.RED + "You do not have access to this command.");
                return false;
            }

            if(args.length == 0){
                player.sendMessage(ChatColor.GREEN + "/particles create <particle>");

                player.sendMessage(ChatColor.GREEN + "/particles remove <id>");

                player.sendMessage(ChatColor.GREEN + "/particles setParticle <id> <particle>");

                player.sendMessage(ChatColor.GREEN + "/particles list");
                player.sendMessage(ChatColor.GREEN + "/particles effects");
            }else if(args[0].equalsIgnoreCase("create")){
                if(args.length == 1){
                    player.sendMessage(ChatColor.RED + "/particles create <particle>");
                    return false;
                }

                EnumParticle enumParticle;
                try{
                    // Upper-casing lets players type names in any case; an unknown name throws,
                    // and the null set in the catch turns that into the invalid-particle reply.
                    enumParticle = EnumParticle.valueOf(args[1].toUpperCase());
                }catch(Exception e){
                    enumParticle = null;
                }

                if(enumParticle == null){
                    player.sendMessage(ChatColor.RED + "You have entered an invalid particle.");
                    return false;
                }

                Selection selection = getWorldEdit().getSelection(player);
                if(selection == null){
                    player.sendMessage(ChatColor.RED + "You do not have a region selected. Please use world edit to select a region.");
                    return false;
                }

                Region region = null;
                try {
                    Region selectionRegion = selection.getRegionSelector().getRegion();
                    if(selectionRegion != null){
                        // Only the shell of the selection is kept, so sponges inside the volume
                        // are ignored. If the selection is incomplete, region stays null and the
                        // create branch ends without a message.
                        region = LocationUtils.getHollowRegion(selectionRegion);
                    }
                } catch (IncompleteRegionException e) {
                    e.printStackTrace();
                }

                if(region != null){
                    Iterator<BlockVector> iterator = region.iterator();

                    List<Location> locations = new ArrayList<>();

                    // Only sponge blocks on the shell of the selection become particle sources
                    while (iterator.hasNext()){
                        BlockVector blockVector = iterator.next();

                        Block block = new Location(selection.getWorld(), blockVector.getX(), blockVector.getY(), blockVector.getZ()).getBlock();
                        if(block != null && block.getType() == Material.SPONGE){
                            locations.add(block.getLocation());
                        }
                    }

                    // The stored name is the NMS enum constant name, which ParticleCreator later
                    // passes to Bukkit's Particle.valueOf, so it must name a constant in both
                    // enums.
                    ParticleWall particleWall = new ParticleWall(getNextID(), enumParticle.toString(), locations);

                    particleWall.setParticleCreator(new ParticleCreator(particleWall));
                    particleWall.getParticleCreator().runTaskTimer(this, 5L, 5L);
                    particleWalls.add(particleWall);

                    String path = "ParticleWalls." + particleWall.getUniqueId();
                    // Clearing the whole path first removes leftover Blocks entries under a reused
                    // ID, since getNextID can hand out an ID whose config entry still exists.
                    getConfig().set(path, null);
                    getConfig().set(path + ".ParticleEffect", enumParticle.toString());

                    // Blocks are numbered from 1 in iteration order; for three sponges the keys
                    // are Blocks.1, Blocks.2 and Blocks.3.
                    int i = 1;
                    for(Location location: locations){
                        getConfig().set(path + ".Blocks." + i, LocationUtils.locationToString(location));
                        i++;
                    }

                    this.saveConfig();

                    player.sendMessage(ChatColor.GREEN + "A particle wall has successfully been created. It's ID is: " + particleWall.getUniqueId());
                }
            }else if(args[0].equalsIgnoreCase("remove")){
                if(args.length == 1){
                    player.sendMessage(ChatColor.RED + "/particles remove <id>");
                    return false;
                }

                // The ID must be numeric; it is looked up among the live walls, not in the config.
                int id = Integer.valueOf(args[1]);
                ParticleWall particleWall = getParticleWall(id);
                if(particleWall == null){
                    player.sendMessage(ChatColor.RED + "Unable to find particle wall with the specified ID.");
                    return false;
                }

                getConfig().set("ParticleWalls." + particleWall.getUniqueId(), null);
                saveConfig();

                // Cancelling stops the repeating spawn task; removing the wall from the list
                // afterwards lets getNextID hand out its ID again if it was the highest.
                if(particleWall.getParticleCreator().getTaskId() != -1){
                    particleWall.getParticleCreator().cancel();
                }
                particleWalls.remove(particleWall);

                player.sendMessage(ChatColor.GREEN + "Successfully removed particle wall with the ID of: " + particleWall.getUniqueId());
            }else if(args[0].equalsIgnoreCase("setParticle")){
                if(args.length < 3){
                    player.sendMessage(ChatColor.RED + "/particles setParticle <id> <particle>");
                    return false;
                }

                int id = Integer.valueOf(args[1]);
                ParticleWall particleWall = getParticleWall(id);
                if(particleWall == null){
                    player.sendMessage(ChatColor.RED + "Unable to find particle wall with the specified ID.");
                    return false;
                }

                EnumParticle enumParticle;
                try{
                    enumParticle = EnumParticle.valueOf(args[2].toUpperCase());
                }catch(Exception e){
                    enumParticle = null;
                }

                if(enumParticle == null){
                    player.sendMessage(ChatColor.RED + "You have entered an invalid particle.");
                    return false;
                }

                // ParticleCreator reads the particle name on every run, so the new effect shows
                // from the next tick without restarting the task.
                particleWall.setParticle(enumParticle.toString());

                // args[2] upper-cased is identical to the enum name that valueOf just matched, so
                // the config stores the same string as the wall.
                getConfig().set("ParticleWalls." + id + ".ParticleEffect", args[2].toUpperCase());
                saveConfig();

                player.sendMessage(ChatColor.GREEN + "New particle effect has successfully been set.");
            }else if(args[0].equalsIgnoreCase("effects")){
                for(EnumParticle enumParticle: EnumParticle.values()){
                    player.sendMessage(ChatColor.GREEN + enumParticle.toString());
                }
            }else if(args[0].equalsIgnoreCase("list")){
                for(ParticleWall particleWall: particleWalls){
                    player.sendMessage(ChatColor.GREEN + "" + particleWall.getUniqueId() + ":");

                    player.sendMessage(ChatColor.GREEN + "  Particle Effect: " + particleWall.getParticle());
                }
            }else{
                // An unknown subcommand returns false, the same as the usage failures above.
                return false;
            }
        }

        return true;
    }

    public WorldEditPlugin getWorldEdit() {
        // WorldEdit is looked up by name on each call; null is returned when it is absent or is
        // not the Bukkit WorldEdit plugin.
        Plugin p = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
        if (p instanceof WorldEditPlugin) {
            return (WorldEditPlugin) p;
        } else {
            return null;
        }
    }

    /**
     * Returns the first wall with this ID, or null when none matches.
     */
    protected ParticleWall getParticleWall(int id){
        for(ParticleWall particleWall: particleWalls){
            if(particleWall.getUniqueId() == id){
                return particleWall;
            }
        }

        return null;
    }

    /**
     * Returns one more than the highest ID in use, or 1 when there are no walls; with IDs 4 and 1,
     * number goes 1 → 5 and stays 5, whatever the list order.
     */
    protected int getNextID(){
        int number = 1;
        for(ParticleWall particleWall: particleWalls){
            if(particleWall.getUniqueId() >= number){
                number = particleWall.getUniqueId() + 1;
            }
        }

        return number;
    }
}
