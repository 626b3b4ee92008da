package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import io.github.kosmx.emotes.main.EmoteHolder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's start. Arguments: --emote NAME:TICKS (Emotecraft's emote list) and
 * --player NAME:DISTANCE (another player that many blocks away, playing the first emote).
 */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws InterruptedException {
        class_310 client = start(args);
        long window = client.method_22683().method_4490();
        long nextTick = System.nanoTime();
        while (!GLFW.glfwWindowShouldClose(window)) {
            GLFW.glfwPollEvents();
            // Runs every tick owed since the last pass with no cap; Minecraft runs at most ten per
            // frame.
            for (; System.nanoTime() >= nextTick; nextTick += 50_000_000L) client.tick();
            client.printFrame();
            Thread.sleep(10);
        }
    }

    /** Opens the window, builds the world and runs the mods' client entrypoints. */
    public static class_310 start(String... args) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start; is DISPLAY set?");
        // No OpenGL context is made, unlike Minecraft's window.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        long window = GLFW.glfwCreateWindow(class_310.WIDTH, class_310.HEIGHT, "Minecraft 1.20.1 stand-in", 0L, 0L);
        class_310 client = new class_310(window);
        GLFW.glfwSetMouseButtonCallback(window, (handle, button, action, mods) -> client.mouseButton(button, action == GLFW.GLFW_PRESS));
        GLFW.glfwSetCursorPosCallback(window, (handle, x, y) -> client.cursorMoved(x, y));
        GLFW.glfwSetCharCallback(window, (handle, codepoint) -> client.charTyped((char) codepoint));
        GLFW.glfwSetKeyCallback(window, (handle, key, scancode, action, mods) -> {
            if (action != GLFW.GLFW_RELEASE) client.keyPressed(key);
        });

        class_638 world = new class_638();
        client.field_1687 = world;
        client.field_1724 = new class_746(world, new GameProfile("Player"));
        world.method_18456().add(client.field_1724);
        for (int i = 0; i + 1 < args.length; i += 2) {
            String[] value = args[i + 1].split(":");
            if (args[i].equals("--emote")) {
                EmoteHolder.list.add(new EmoteHolder(new KeyframeAnimation(value[0], Integer.parseInt(value[1]))));
            } else if (args[i].equals("--player")) {
                class_745 player = new class_745(world, new GameProfile(value[0]));
                player.method_5814(Double.parseDouble(value[1]), 0D, 0D);
                world.method_18456().add(player);
            }
        }
        // As Emotecraft does when a player on the server plays an emote.
        for (int i = 1; i < world.method_18456().size() && !EmoteHolder.list.isEmpty(); i++) {
            PlayerAnimationAccess.getPlayerAnimLayer(world.method_18456().get(i))
                    .addAnimLayer(1000, new ModifierLayer<>(new KeyframeAnimationPlayer(EmoteHolder.list.get(0).getEmote())));
        }

        // Mods start after the world and players exist; Fabric normally runs client entrypoints
        // while the client is built, before any world loads.
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        return client;
    }
}
