package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's EntryListWidget: one row per entry, with a background and top and bottom shadows. */
public abstract class class_350<E extends class_350.Entry> implements class_364, class_4068, class_6379 {
    protected final List<E> entries = new ArrayList<>();
    protected E selected;
    private final int x;
    private final int y;
    private final int width;
    private final int itemHeight;
    private boolean renderBackground = true;
    private boolean renderHorizontalShadows = true;

    protected class_350(int x, int y, int width, int itemHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.itemHeight = itemHeight;
    }

    public void method_31322(boolean renderBackground) {
        this.renderBackground = renderBackground;
    }

    public void method_31323(boolean renderHorizontalShadows) {
        this.renderHorizontalShadows = renderHorizontalShadows;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (renderBackground) graphics.record("list background");
        // Every entry is listed, with no height to clip to as Minecraft's list does.
        for (int row = 0; row < entries.size(); row++) {
            E entry = entries.get(row);
            graphics.record("entry '" + entry.describe() + "' at " + x + "," + (y + row * itemHeight) + (entry == selected ? " selected" : ""));
        }
        if (renderHorizontalShadows) graphics.record("list shadows");
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No scrolling: rows count straight down from y, where Minecraft adds the scroll amount.
        int row = (int) Math.floor((mouseY - y) / itemHeight);
        return mouseX >= x && mouseX < x + width && row >= 0 && row < entries.size()
                && entries.get(row).method_25402(mouseX, mouseY, button);
    }

    public abstract static class Entry implements class_364 {
        public abstract String describe();
    }
}
