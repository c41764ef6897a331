// Stand-in for the Bukkit API
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {
    public List<?> getList(String path) {
        // A value that is not a list throws here, whereas Bukkit's getList gives null.
        return (List<?>) get(path);
    }
}
