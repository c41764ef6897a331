// Stand-in for the Bukkit API
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private ItemStack itemInMainHand;
    private ItemStack helmet;

    // An empty hand reads as AIR x0, an empty helmet as null.
    public ItemStack getItemInMainHand() {
        return itemInMainHand == null ? new ItemStack(Material.AIR, 0) : itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack item) {
        helmet = item;
    }
}
