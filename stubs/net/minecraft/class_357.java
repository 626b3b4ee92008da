package net.minecraft;

/** Stand-in for Minecraft's SliderWidget: takes its value, 0..1, from where it is clicked or dragged. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    /**
     * Only the mouse sets the value; Minecraft's slider also steps with arrow keys.
     */
    @Override
    protected void onClick(double mouseX) {
        double previous = field_22753;
        field_22753 = Math.max(0D, Math.min(1D, (mouseX - x - 4) / (width - 8)));
        if (field_22753 != previous) method_25344();
        method_25346();
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button) {
        onClick(mouseX);
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.record(describe("slider") + String.format(" value %.4f", field_22753));
    }

    protected abstract void method_25344();

    protected abstract void method_25346();
}
