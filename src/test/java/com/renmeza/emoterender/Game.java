package com.renmeza.emoterender;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/** Starts the game stand-in once per test JVM and drives it as the window's input does. */
final class Game {
    static class_310 client;

    private Game() {}

    /** Writes the config file first, or removes it when config is null. */
    static void start(String config, String... args) throws IOException {
        Path file = Path.of("config", "creation-emotes.properties");
        Files.deleteIfExists(file);
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        client = Main.start(args);
    }

    static String frame() {
        return client.render();
    }

    static void click(double x, double y) {
        client.cursorMoved(x, y);
        client.mouseButton(0, true);
        client.mouseButton(0, false);
    }

    static void type(String text) {
        for (char character : text.toCharArray()) client.charTyped(character);
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) client.tick();
    }
}
