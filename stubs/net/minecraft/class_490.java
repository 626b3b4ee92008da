package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's InventoryScreen; only its entity drawing is used. */
public class class_490 {
    public static void method_48472(class_332 graphics, int x, int y, int size, Quaternionf pose, Quaternionf cameraOrientation, class_1309 entity) {
        // Draws nothing for entities other than players.
        if (entity instanceof class_742 player) {
            class_310.method_1551().playerRenderer.render(player, graphics, String.format("at %d,%d size %d pose %.3f %.3f %.3f %.3f", x, y, size, pose.x, pose.y, pose.z, pose.w));
        }
    }
}
