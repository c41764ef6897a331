// Stand-in for the Bukkit API
package org.bukkit.inventory.meta;

public class ItemMeta {
    private Integer customModelData;

    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    public Integer getCustomModelData() {
        // Null when unset here; Bukkit's getter returns an int and expects hasCustomModelData to
        // be checked first.
        return customModelData;
    }

    public void setCustomModelData(Integer data) {
        customModelData = data;
    }
}
