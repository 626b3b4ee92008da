/*
 * Stores the emote render-distance limit and its on/off flag in a properties file in the Fabric
 * config directory. Both values are read once when the class loads, with the distance clamped to
 * 1..512 and defaults of 32 and true. Each setter updates memory and then rewrites the whole file.
 * The accessors synchronize on the class.
 */
package com.renmeza.emoterender.emotecraft;

import com.renmeza.emoterender.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class EmoteRenderDistanceConfig {
    private static final Path CONFIG_FILE = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("creation-emotes.properties");
    private static final int DEFAULT_DISTANCE = 32;
    /**
     * Must stay above distance and distanceLimitEnabled, since static initializers run in text
     * order and both of those read SETTINGS.
     */
    private static final Properties SETTINGS = loadSettings();

    private static int distance = loadDistance();
    private static boolean distanceLimitEnabled = Boolean.parseBoolean(SETTINGS.getProperty("renderDistanceEnabled", "true"));

    private EmoteRenderDistanceConfig() {}

    public static synchronized int getDistance() {
        return distance;
    }

    public static synchronized void setDistance(int newDistance) {
        // Clamps instead of rejecting: 0 becomes 1 and 900 becomes 512, and the result is saved at
        // once.
        distance = Math.max(1, Math.min(512, newDistance));
        saveSettings();
    }

    public static synchronized boolean isDistanceLimitEnabled() {
        return distanceLimitEnabled;
    }

    public static synchronized void setDistanceLimitEnabled(boolean enabled) {
        distanceLimitEnabled = enabled;
        saveSettings();
    }

    private static Properties loadSettings() {
        var properties = new Properties();
        // A missing or unreadable file yields empty properties, so every value falls back to its
        // default.
        if (Files.exists(CONFIG_FILE)) {
            try (InputStream input = Files.newInputStream(CONFIG_FILE)) {
                properties.load(input);
            } catch (IOException exception) {
                Constants.LOGGER.warning(Constants.LOG_PREFIX + "Could not load emote settings; using defaults.");
            }
        }

        return properties;
    }

    private static int loadDistance() {
        try {
            int configuredDistance = Integer.parseInt(SETTINGS.getProperty("renderDistance", Integer.toString(DEFAULT_DISTANCE)));
            // A non-numeric value logs a warning and yields 32; numeric values are clamped the
            // same way as in setDistance.
            return Math.max(1, Math.min(512, configuredDistance));
        } catch (NumberFormatException exception) {
            Constants.LOGGER.warning(Constants.LOG_PREFIX + "Invalid emote render distance; using " + DEFAULT_DISTANCE + " blocks.");
            return DEFAULT_DISTANCE;
        }
    }

    private static void saveSettings() {
        // A fresh Properties holds only these two keys, so any other keys in the file are dropped
        // on save.
        var properties = new Properties();
        properties.setProperty("renderDistance", Integer.toString(distance));
        properties.setProperty("renderDistanceEnabled", Boolean.toString(distanceLimitEnabled));

        try {
            Files.createDirectories(CONFIG_FILE.getParent());
            try (OutputStream output = Files.newOutputStream(CONFIG_FILE)) {
                properties.store(output, Constants.LOG_PREFIX + "EmoteCraft Render Setting");
            }
        } catch (IOException exception) {
            // Only logged; the changed in-memory value still stands.
            Constants.LOGGER.warning(Constants.LOG_PREFIX + "Could not save emote render distance: " + exception.getMessage());
        }
    }
}
