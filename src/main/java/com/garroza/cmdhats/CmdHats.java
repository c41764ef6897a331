/*
 * Plugin entry point. On enable it reaches the server's command map through reflection and
 * registers the two commands there, so they need no plugin.yml declaration. It then builds the
 * config handler, which the hat command reads through getConfigHandler. Finally it registers
 * itself as a listener so that players joining with one of two fixed UUIDs get a greeting.
 */
package com.garroza.cmdhats;

import com.garroza.cmdhats.commands.CmdCommand;
import com.garroza.cmdhats.commands.HatCommand;
import com.garroza.cmdhats.handlers.ConfigHandler;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandMap;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CmdHats extends JavaPlugin implements Listener {

    /**
     * Set in onEnable. HatCommand fetches it each time it runs rather than in its constructor,
     * which is why it can be assigned after the commands are registered.
     */
    private ConfigHandler configHandler;

    @Override
    public void onEnable() {
        // Plugin startup logic
        System.out.println("Hello world");

        try {
            // commandMap is a private field of the server's implementation class, so it is looked
            // up on the runtime class and made accessible. If the field is absent, the exception
            // is printed, neither command is registered and the rest of onEnable still runs.
            final Field bukkitCommandMap = getServer().getClass().getDeclaredField("commandMap");

            bukkitCommandMap.setAccessible(true);
            CommandMap commandMap = (CommandMap) bukkitCommandMap.get(Bukkit.getServer());

            // The first argument is the fallback prefix, so each command is also reachable as
            // prefix:name.
            commandMap.register("cmdmodify", new CmdCommand());
            commandMap.register("cmdhat", new HatCommand(this));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        configHandler = new ConfigHandler(this);

        Bukkit.getServer().getPluginManager().registerEvents(this, this);


    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        // The UUID is compared in its string form, so the literal must match the lowercase
        // hyphenated layout that UUID.toString produces.
        if(e.getPlayer().getUniqueId().toString().equals("00000000-0000-4000-8000-000000000001")) {
            e.getPlayer().sendMessage(ChatColor.GREEN + "Sample Player is here! Welcome!");
        }
        else if (e.getPlayer().getUniqueId().toString().equals("00000000-0000-4000-8000-000000000002")) {
            e.getPlayer().sendMessage(ChatColor.GOLD + "QUACK! Tha duck that helped me do that plugin!");
        }
    }

    public ConfigHandler getConfigHandler() {
        return configHandler;
    }
}
