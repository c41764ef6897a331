// Stand-in for the Bukkit API
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    // Set by the server.
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    // Read from the data folder once.
    public FileConfiguration getConfig() {
        if (config == null) {
            // A missing file throws here, whereas Bukkit's getConfig gives an empty configuration
            // backed by the jar's defaults.
            try (FileReader reader = new FileReader(new File(dataFolder, "config.yml"))) {
                config = new FileConfiguration();
                config.putAll(new Yaml().load(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    // Copies the jar's config.yml into the data folder if absent there.
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try {
            if (!file.exists()) {
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
