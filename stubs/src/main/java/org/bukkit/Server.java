package org.bukkit;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server and its plugin manager: one world, one player and WorldEdit. */
public class Server {

    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public final World world = new World("world");
    public final Player player = new Player();
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server() {
        Bukkit.server = this;
        JavaPlugin worldEdit = new WorldEditPlugin();
        plugins.put("WorldEdit", worldEdit);
        for(String name: new String[] {"/pos1", "/pos2"}) {
            commands.put(name, new Command(name, null, worldEdit));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]), new File("plugins"));
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                server.tick();
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            server.console(line);
        }
        server.plugins.values().forEach(JavaPlugin::onDisable);
    }

    /**
     * Knows only the one world, so any other name, such as nether, gives null; Bukkit finds every
     * loaded world by name.
     */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public Server getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void load(File path, File folder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(new File(folder, name));
        plugins.put(name, plugin);
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((command, values) -> commands.put(command, new Command(command, values.get("usage"), plugin)));
        System.out.println("Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
    }

    public synchronized void tick() {
        new ArrayList<>(tasks).forEach(BukkitRunnable::tick);
    }

    public synchronized void console(String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        Command command = commands.get(words[0].toLowerCase());
        CommandSender sender = line.startsWith("/") ? player : new CommandSender() {};
        try {
            if(words[0].equals("setblock")) {
                world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).setType(Material.valueOf(words[4].toUpperCase()));
            } else if(words[0].matches("(de)?op")) {
                player.op = words[0].equals("op");
            } else if(command == null) {
                sender.sendMessage("Unknown command: " + words[0]);
            } else if(!command.plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // Sends the usage text as written; Bukkit first replaces <command> in it with the
                // label used.
                sender.sendMessage(command.usage);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
