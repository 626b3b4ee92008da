package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

import org.lwjgl.glfw.GLFW;

/** Stand-in for Minecraft's Screen. */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    /** The screen's live widgets, drawn and clicked in order. */
    public final List<class_364> children = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void method_25426() {}

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_364 child : children) {
            if (child instanceof class_4068 drawable) drawable.method_25394(graphics, mouseX, mouseY, partialTick);
        }
    }

    public void method_25393() {}

    public void method_25420(class_332 graphics) {
        if (field_22787.field_1687 != null) graphics.record("background gradient");
        else method_25434(graphics);
    }

    public void method_25434(class_332 graphics) {
        graphics.record("background dirt");
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                focused = child;
                for (class_364 other : children) {
                    if (other instanceof class_339 widget) widget.focused = widget == child;
                }
                dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    /**
     * Only ends the drag; Minecraft also passes the release to the element under the mouse.
     */
    public void mouseReleased() {
        dragging = false;
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button) {
        return dragging && focused != null && focused.mouseDragged(mouseX, mouseY, button);
    }

    public boolean charTyped(char character) {
        return focused != null && focused.charTyped(character);
    }

    /**
     * No Tab or arrow-key focus moves, which Minecraft's screen does here.
     */
    public boolean keyPressed(int key) {
        if (key == GLFW.GLFW_KEY_ESCAPE && method_25422()) {
            method_25419();
            return true;
        }
        return focused != null && focused.keyPressed(key);
    }
}
