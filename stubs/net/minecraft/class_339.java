/*
 * No active or visible state here: widgets always draw and take left clicks inside the box.
 */
package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: a box with a message and a tooltip. */
public abstract class class_339 implements class_364, class_4068, class_6379 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    public boolean focused;
    private boolean hovered;
    private class_2561 message;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public boolean method_25367() {
        return hovered || focused;
    }

    protected boolean isInside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        hovered = isInside(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
        if (hovered && tooltip != null) graphics.record("tooltip '" + tooltip.text.getString() + "'");
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No click sound plays, unlike Minecraft.
        if (button != 0 || !isInside(mouseX, mouseY)) return false;
        onClick(mouseX);
        return true;
    }

    protected void onClick(double mouseX) {}

    protected String describe(String kind) {
        return kind + " '" + message.getString() + "' at " + x + "," + y + " " + width + "x" + height;
    }
}
