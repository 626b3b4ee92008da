package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DrawContext: each draw is recorded as one line of a text frame. */
public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void record(String line) {
        lines.add(line);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = ClassLoader.getSystemResource("assets/" + texture.namespace + "/" + texture.path) != null;
        record("texture " + texture + (found ? "" : " MISSING") + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        record("centered text '" + text.getString() + "' at " + centerX + "," + y);
    }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        record("text '" + text.getString() + "' at " + x + "," + y);
        // Widths assume 6 pixels a character; Minecraft measures each glyph with the font.
        return x + 6 * text.getString().length();
    }
}
