/*
 * After B, the frame must show the mod's enable and render-setting textures as 20x18 images at
 * 810,32 and 786,32, with no missing texture. Once the emote menu replaces that screen, no texture
 * in that namespace may be drawn.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.kosmx.emotes.arch.gui.EmoteMenuImpl;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class FastMenuButtonsTest {
    @Test
    void fastMenuGetsBothButtonsAndOtherScreensNone() throws Exception {
        Game.start(null, "--emote", "wave:100");
        Game.client.keyPressed(GLFW.GLFW_KEY_B);
        String frame = Game.frame();
        assertTrue(frame.contains("texture creationecr:textures/emotecraft/enable_button.png at 810,32 20x18"), frame);
        assertTrue(frame.contains("texture creationecr:textures/emotecraft/render_setting.png at 786,32 20x18"), frame);
        // A texture that cannot be found would show up as MISSING in the frame text.
        assertFalse(frame.contains("MISSING"), frame);

        Game.client.method_1507(new EmoteMenuImpl());
        frame = Game.frame();
        assertTrue(frame.contains("screen EmoteMenuImpl"), frame);
        assertFalse(frame.contains("creationecr:"), frame);
    }
}
