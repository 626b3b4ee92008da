/*
 * Opens the fast emote menu and expects its 'Emote list' button at 734,8, then clicks it and
 * expects the wave entry with no dirt, list background or list shadows in either frame. It runs
 * once as started and once with Game.client.field_1687 set to null, then expects the mod's own
 * settings screen to still draw dirt.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeza.emoterender.emotecraft.EmoteRenderSettingsScreen;

import io.github.kosmx.emotes.arch.gui.EmoteMenuImpl;
import io.github.kosmx.emotes.arch.gui.screen.ingame.FastChosseScreen;

import org.junit.jupiter.api.Test;

class EmoteBackgroundsTest {
    @Test
    void emoteScreensDrawNoDirtAndTheFastMenuButtonStandsAtTheTop() throws Exception {
        Game.start(null, "--emote", "wave:10");
        for (int world = 0; world < 2; world++) {
            Game.client.method_1507(new FastChosseScreen());
            String frame = Game.frame();
            assertTrue(frame.contains("button 'Emote list' at 734,8 "), frame);
            // The button is 96x20 at 734,8, so 780,18 lies inside 734..830 by 8..28.
            Game.click(780, 18);
            // Appending keeps the fast menu's frame in the text, so the dirt check covers both
            // screens.
            frame += Game.frame();
            assertTrue(frame.contains("entry 'wave'"), frame);
            assertFalse(frame.contains("dirt") || frame.contains("list background") || frame.contains("list shadows"), frame);
            Game.client.field_1687 = null;
        }
        Game.client.method_1507(new EmoteRenderSettingsScreen(null));
        assertTrue(Game.frame().contains("background dirt"));
    }
}
