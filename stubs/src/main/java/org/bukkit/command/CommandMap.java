// Stand-in for the Bukkit API
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.defaults.BukkitCommand;

public class CommandMap {
    private final Map<String, BukkitCommand> commands = new HashMap<>();

    // The command answers to its name and to prefix:name.
    public void register(String fallbackPrefix, BukkitCommand command) {
        commands.put(command.getName(), command);
        commands.put(fallbackPrefix + ":" + command.getName(), command);
    }

    // Runs "LABEL ARGS" for the sender.
    public void dispatch(CommandSender sender, String line) {
        String[] word = line.split(" ");
        // The label is matched exactly as typed, unlike Bukkit's command map, which lowercases it.
        BukkitCommand command = commands.get(word[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, word[0], Arrays.copyOfRange(word, 1, word.length));
        }
    }
}
