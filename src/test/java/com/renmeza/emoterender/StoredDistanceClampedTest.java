/*
 * Starts with a config holding renderDistance=900, opens the render settings from the fast menu
 * and expects the distance field to show 512.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StoredDistanceClampedTest {
    @Test
    void storedDistanceAboveTheRangeReadsAs512() throws Exception {
        Game.start("renderDistance=900\n");
        Game.client.keyPressed(GLFW.GLFW_KEY_B);
        Game.click(796, 40);
        assertTrue(Game.frame().contains("text field 'Emote render distance' at 613,240 64x24 text '512'"), Game.frame());
    }
}
