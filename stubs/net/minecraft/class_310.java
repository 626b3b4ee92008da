/*
 * Ticks only the open screen and the players' animations, and hands screens unscaled window
 * coordinates; Minecraft also ticks the world's entities.
 */
package net.minecraft;

import io.github.kosmx.emotes.arch.gui.screen.ingame.FastChosseScreen;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's client: a world with the local player and the others, the open screen,
 * the window's input at GUI scale 1, 20 ticks a second and frames printed as text.
 */
public class class_310 {
    public static final int WIDTH = 854;
    public static final int HEIGHT = 480;
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 screen;
    public final class_327 textRenderer = new class_327();
    public final class_1007 playerRenderer = new class_1007();
    private final class_1041 window;
    private double mouseX;
    private double mouseY;
    private int heldButton = -1;
    private String lastFrame = "";

    public class_310(long windowHandle) {
        this.window = new class_1041(windowHandle);
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * The old screen gets no removed() call, and null opens no title screen, unlike Minecraft.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.method_25423(this, WIDTH, HEIGHT);
    }

    public void tick() {
        if (screen != null) screen.method_25393();
        if (field_1687 != null) {
            for (class_742 player : field_1687.method_18456()) player.playerAnimator_getAnimation().tick();
        }
    }

    public String render() {
        class_332 graphics = new class_332();
        if (field_1687 != null) {
            for (class_742 player : field_1687.method_18456()) {
                if (player != field_1724) {
                    playerRenderer.render(player, graphics, String.format("in world at %.1f blocks", Math.sqrt(player.method_5858(field_1724))));
                }
            }
        }
        if (screen != null) {
            graphics.record("screen " + screen.getClass().getSimpleName());
            screen.method_25394(graphics, (int) mouseX, (int) mouseY, 0F);
        }
        return String.join("\n", graphics.lines);
    }

    /** Prints the frame only when it differs from the last one printed. */
    public void printFrame() {
        String frame = render();
        if (!frame.equals(lastFrame)) {
            System.out.println("=== frame\n" + frame);
            lastFrame = frame;
        }
    }

    public void mouseButton(int button, boolean pressed) {
        if (screen == null) return;
        if (pressed) {
            heldButton = button;
            screen.method_25402(mouseX, mouseY, button);
        } else {
            heldButton = -1;
            screen.mouseReleased();
        }
    }

    public void cursorMoved(double x, double y) {
        mouseX = x;
        mouseY = y;
        if (screen != null && heldButton >= 0) screen.mouseDragged(x, y, heldButton);
    }

    public void charTyped(char character) {
        if (screen != null) screen.charTyped(character);
    }

    public void keyPressed(int key) {
        // B opens the emote screen directly, not through a key binding.
        if (screen != null) screen.keyPressed(key);
        else if (key == GLFW.GLFW_KEY_B) method_1507(new FastChosseScreen());
    }
}
