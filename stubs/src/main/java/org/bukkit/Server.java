// Stand-in for a Bukkit server: loads one plug-in and plays typed lines
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.CommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class that also loads and drives a
 * plug-in.
 */
public class Server {
    private final CommandMap commandMap = new CommandMap();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();

    public Server() {
        // Each new server replaces the one Bukkit hands out, whereas Bukkit's setServer refuses to
        // set it twice.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Enables the main class that plugin.yml names, with its data folder plugins/<name>/.
    public void load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", description.get("name"));
        plugin.onEnable();
    }

    // Plays one typed line; a command is "/LABEL ARGS" for the console, "NAME /LABEL ARGS" for a player.
    public void run(String line) throws ReflectiveOperationException {
        String[] word = line.split(" ");
        int slash = line.indexOf('/');
        if (slash >= 0) {
            commandMap.dispatch(slash == 0 ? System.out::println : players.get(word[0]), line.substring(slash + 1));
        } else if (word[0].equals("join")) {
            players.put(word[1], new Player(word[1], UUID.fromString(word[2])));
            pluginManager.callEvent(new PlayerJoinEvent(players.get(word[1])));
        } else {
            Player player = players.get(word[1]);
            if (word[0].equals("give")) {
                player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(word[2]), Integer.parseInt(word[3])));
            } else if (word[0].equals("perm")) {
                player.permissions.add(word[2]);
            } else {
                System.out.println("hand: " + player.getInventory().getItemInMainHand() + ", head: " + player.getInventory().getHelmet());
            }
        }
    }

    // Loads the plug-in jar given, then plays the lines typed.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
    }
}
