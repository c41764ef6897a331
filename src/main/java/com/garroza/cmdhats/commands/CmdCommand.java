/*
 * Handles /cmdmodify, which sets the CustomModelData value of the single item a player holds in
 * the main hand to the integer given as the first argument, and reports misuse back in chat.
 */
package com.garroza.cmdhats.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CmdCommand extends BukkitCommand {

    public CmdCommand() {
        super("cmdmodify");
        this.description = "Changes CustomModelData tag of held item"; // Give it a nice description
        this.usageMessage = "/cmdmodify <Model ID>"; // Help purposes

    }

    @Override
    public boolean execute(CommandSender sender, String alias, String[] argument) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Checked before the permission, so a player without permission who omits the argument
            // sees the usage line rather than the permission message.
            if (argument.length < 1) {
                player.sendMessage(ChatColor.RED + "Usage: /cmdmodify <ModelId>");
                return true;
            }
            if (player.hasPermission("cmdhats.cmdmodify")) {
                ItemStack HeldItem = player.getInventory().getItemInMainHand();
                // Only a stack of exactly one is changed; larger stacks are refused, and an amount
                // below one is treated as an empty hand.
                if (HeldItem.getAmount() == 1) {
                    try {
                        ItemMeta im = HeldItem.getItemMeta();
                        // For example "42" gives 42 and "-3" gives -3, while "abc" or a value
                        // beyond int range throws and is answered with the usage line.
                        Integer number = Integer.parseInt(argument[0]);
                        // The assert is only checked when the JVM runs with assertions enabled.
                        assert im != null;
                        im.setCustomModelData(number);
                        // getItemMeta returns a copy, so the edited meta must be written back for
                        // the held item to change.
                        HeldItem.setItemMeta(im);
                    } catch (NumberFormatException exception) {
                            player.sendMessage(ChatColor.RED + "Usage: /cmdmodify <ModelId>");
                        }

                } else if (HeldItem.getAmount() > 1) {
                    player.sendMessage(ChatColor.RED + "You have more than 1 item in hand");
                } else {
                    player.sendMessage(ChatColor.RED + "You don't have anything in hand. What did you expect?");
                }
            } else {
                player.sendMessage(ChatColor.RED + "You don't have permission to do that.");

        }
        } else {
            sender.sendMessage("Running from console does nothing");
        }
        // Returning true in every branch stops Bukkit from printing usageMessage itself.
        return true;
    }
}
