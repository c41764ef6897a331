/*
 * Implements /cmdhat, which swaps the player's main-hand item with the helmet slot. On each call
 * it reads blacklisted material names from the plugin config into the handler's blacklist. It then
 * refuses blacklisted types, stacks larger than one and empty hands. The item must also carry
 * CustomModelData, or the player must hold the cmdhats.hatnoncmd permission.
 */
package com.garroza.cmdhats.commands;

import com.garroza.cmdhats.CmdHats;

import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HatCommand extends BukkitCommand {
        /**
         * Kept so the config handler and config can be reached at execution time.
         */
        private final CmdHats plugin;

        public HatCommand(CmdHats plugin) {
            super("cmdhat");
            this.plugin = plugin;
            this.description = "Swaps held item and item in helmet slot"; // Give it a nice description
            this.usageMessage = "/cmdhat"; // Help purposes

        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean execute(CommandSender sender, String alias, String[] argument) {
            // Built on every execution and before the sender is checked, so console calls also
            // read the config.
            List<Material> blacklist = plugin.getConfigHandler().getBlacklist();

            // The cast is unchecked because getList returns List<?>, and each entry is used as a
            // String below.
            List<String> matStrings = (List<String>) plugin.getConfig().getList("blacklist");

            assert matStrings != null;
            for(String s: matStrings) {
                // valueOf needs the exact enum constant name, such as DIAMOND_HELMET; any other
                // string throws IllegalArgumentException.
                Material m = Material.valueOf(s);
                blacklist.add(m);
            }


            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (player.hasPermission("cmdhats.hat")) {
                    ItemStack HeldItem = player.getInventory().getItemInMainHand();
                    if (!blacklist.contains(HeldItem.getType())) {
                        if (HeldItem.getAmount() == 1) {

                            // requireNonNull throws if the item has no meta. Holders of
                            // cmdhats.hatnoncmd may wear items without a model value.
                            if (Objects.requireNonNull(HeldItem.getItemMeta()).hasCustomModelData() || player.hasPermission("cmdhats.hatnoncmd")) {
                                // An empty helmet slot yields null here, which leaves the hand
                                // empty once it is set.
                                ItemStack HelmetItem = player.getInventory().getHelmet();
                                player.getInventory().setItemInMainHand(HelmetItem);
                                player.getInventory().setHelmet(HeldItem);
                            } else {
                                player.sendMessage(ChatColor.RED + "You don't have permission to wear unmodified items. (Permission: cmdhats.hatnoncmd)");
                            }


                        } else if (HeldItem.getAmount() > 1) {
                            player.sendMessage(ChatColor.RED + "You have more than 1 item in hand.");
                        } else {
                            player.sendMessage(ChatColor.RED + "You don't have anything in hand. What did you expect?");

                        }
                    } else {
                        player.sendMessage(ChatColor.RED +"Can't wear blacklisted item");
                    }


                } else {
                    player.sendMessage(ChatColor.RED + "You don't have permission to perform that command. (Permission: cmdhats.hat)");

                }
            } else {
                sender.sendMessage("Running from console does nothing");
            }
            // Returning true in all branches keeps Bukkit from sending usageMessage.
            return true;
        }
    }
