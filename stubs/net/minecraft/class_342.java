package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;

import org.lwjgl.glfw.GLFW;

/** Stand-in for Minecraft's TextFieldWidget: typed text that passes the predicate and the maximum length. */
public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Predicate<String> predicate = text -> true;
    private Consumer<String> listener = text -> {};
    private class_2561 placeholder;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1890(Predicate<String> predicate) {
        this.predicate = predicate;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        if (predicate.test(text)) {
            this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
            listener.accept(this.text);
        }
    }

    @Override
    public boolean charTyped(char character) {
        // Appends only at the end; Minecraft inserts at the cursor and replaces any selection.
        String next = text + character;
        if (focused && next.length() <= maxLength && predicate.test(next)) {
            text = next;
            listener.accept(text);
        }
        return focused;
    }

    @Override
    public boolean keyPressed(int key) {
        // Only Backspace works, on the last character; Minecraft also moves the cursor, selects
        // and deletes forward.
        if (!focused || key != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        listener.accept(text);
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        boolean hint = text.isEmpty() && placeholder != null;
        graphics.record(describe("text field") + (hint ? " placeholder '" + placeholder.getString() + "'" : " text '" + text + "'"));
    }
}
