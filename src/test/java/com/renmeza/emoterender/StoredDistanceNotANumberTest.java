/*
 * Starts with renderDistance=far in the config and expects the settings field to fall back to 32.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StoredDistanceNotANumberTest {
    @Test
    void storedWordReadsAs32() throws Exception {
        Game.start("renderDistance=far\n");
        Game.client.keyPressed(GLFW.GLFW_KEY_B);
        Game.click(796, 40);
        assertTrue(Game.frame().contains("text field 'Emote render distance' at 613,240 64x24 text '32'"), Game.frame());
    }
}
