/*
 * Drives the render settings screen in one game started with no config file and the fast menu
 * opened by B. Before each test, the settings are opened and the distance field is emptied. The
 * tests then type, toggle, reset, drag and save, and check the frame, the properties file and
 * EmoteRenderDistanceConfig.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeza.emoterender.emotecraft.EmoteRenderDistanceConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class RenderSettingsTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
        Game.client.keyPressed(GLFW.GLFW_KEY_B);
    }

    /** Opens the settings from the fast menu and clears the digits field. */
    @BeforeEach
    void openSettings() {
        // 796,40 lies in the render-setting button at 786,32 (20x18), and 640,250 in the text
        // field at 613,240 (64x24), which focuses it.
        Game.click(796, 40);
        Game.click(640, 250);
        // Three backspaces empty any stored value, since the largest accepted distance, 512, has
        // three digits.
        for (int i = 0; i < 3; i++) Game.client.keyPressed(GLFW.GLFW_KEY_BACKSPACE);
    }

    @Test
    void savedValuesReachTheFileAndTheFastMenuIsBack() throws Exception {
        Game.type("100");
        // 500,205 hits the toggle, which must read 'Render distance: OFF' afterwards.
        Game.click(500, 205);
        assertTrue(Game.frame().contains("button 'Render distance: OFF'"));
        // Escape must leave the settings screen open, since the frame still names it.
        Game.client.keyPressed(GLFW.GLFW_KEY_ESCAPE);
        assertTrue(Game.frame().contains("screen EmoteRenderSettingsScreen"));
        // 420,440 saves and must bring back the fast menu, which the next test's openSettings
        // clicks on.
        Game.click(420, 440);

        String file = Files.readString(Path.of("config", "creation-emotes.properties"));
        assertTrue(file.contains("renderDistance=100") && file.contains("renderDistanceEnabled=false"), file);
        assertTrue(Game.frame().contains("screen FastChosseScreen"));
        assertEquals(100, EmoteRenderDistanceConfig.getDistance());
        assertFalse(EmoteRenderDistanceConfig.isDistanceLimitEnabled());
    }

    @Test
    void resetAndTheSliderWriteTheField() {
        Game.type("7");
        // 700,250 is off the slider's 367..607 span and resets the field to 32. The slider's
        // 0.0607 fits a 1 to 512 range: (32 − 1) / 511 ≈ 0.0607.
        Game.click(700, 250);
        assertTrue(Game.frame().contains("slider '' at 367,242 240x20 value 0.0607"), Game.frame());
        assertTrue(Game.frame().contains("text '32'"));
        // x 487 is (487 − 367) / 240 = 0.5 along the slider, and 1 + 0.5 × 511 = 256.5, which the
        // field shows as 257.
        Game.click(487, 250);
        assertTrue(Game.frame().contains("text '257'"), Game.frame());
        Game.client.keyPressed(GLFW.GLFW_KEY_ESCAPE);
        // Saves so that the fast menu is open again for the next test's openSettings.
        Game.click(420, 440);
    }

    @Test
    void blankKeepsTheStoredDistanceAndZeroSavesAsOne() {
        int stored = EmoteRenderDistanceConfig.getDistance();
        // openSettings has just emptied the field, so this saves a blank value.
        Game.click(420, 440);
        assertEquals(stored, EmoteRenderDistanceConfig.getDistance());
        openSettings();
        Game.type("0");
        Game.click(420, 440);
        // A typed 0 must be stored as 1.
        assertEquals(1, EmoteRenderDistanceConfig.getDistance());
    }
}
