// Stand-in for the Bukkit API
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Integer customModelData;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    // A copy, so a change to it counts only once it is set back.
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        ItemMeta meta = new ItemMeta();
        meta.setCustomModelData(customModelData);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        // A null meta throws here, whereas Bukkit's setItemMeta clears the meta.
        customModelData = meta.getCustomModelData();
    }

    @Override
    public String toString() {
        // This text differs from Bukkit's ItemStack format, and the tests match this one.
        return type + " x" + amount + " model " + customModelData;
    }
}
