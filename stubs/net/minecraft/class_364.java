package net.minecraft;

/** Stand-in for Minecraft's Element: a GUI part that takes input. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean mouseDragged(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean charTyped(char character) {
        return false;
    }

    default boolean keyPressed(int key) {
        return false;
    }
}
