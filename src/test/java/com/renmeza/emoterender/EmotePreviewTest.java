/*
 * One game is started for every test, with emotes wave and dance and a player Alex 5 blocks away,
 * and a fresh emote menu is opened before each test. Clicking a list row must put the preview
 * figure at 776,262, showing only the hat layer and playing that emote. The panel must take its
 * own clicks, and another player in the world must keep all parts shown.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.kosmx.emotes.arch.gui.EmoteMenuImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EmotePreviewTest {
    private static final String FIGURE = "player Player at 776,262 size 62 pose ";
    private static final String PARTS = "hat true jacket false left_pants false right_pants false left_sleeve false right_sleeve false";

    @BeforeAll
    static void start() throws Exception {
        Game.start(null, "--emote", "wave:10", "--emote", "dance:10", "--player", "Alex:5");
    }

    @BeforeEach
    void openEmoteMenu() {
        Game.client.method_1507(new EmoteMenuImpl());
    }

    @Test
    void clickedEmotePlaysOnTheFigureAndLoops() {
        // Nothing has been clicked yet in this fresh menu, so no figure may be drawn.
        assertFalse(Game.frame().contains(FIGURE));
        // The list starts at y 32 with 20 px rows, so y 42 falls in the first row, wave, and y 62
        // in the second, dance.
        Game.click(40, 42);
        // The four \S+ tokens accept any pose values, since only the emote and the shown parts are
        // checked.
        assertTrue(Game.frame().matches("(?s).*" + FIGURE + "\\S+ \\S+ \\S+ \\S+ animating true emote wave " + PARTS + ".*"), Game.frame());
        // wave was started with :10, and after 25 ticks the figure must still be playing it.
        Game.ticks(25);
        assertTrue(Game.frame().contains("animating true emote wave " + PARTS), Game.frame());
    }

    @Test
    void panelTakesItsClicksAndTheListTheRest() {
        Game.click(40, 42);
        Game.frame();
        // 776,200 lies on the preview panel, and the click must be reported as handled there.
        assertTrue(Game.client.screen.method_25402(776, 200, 0));
        // A click on the list after a panel click must still reach the list and switch the figure
        // to dance.
        Game.click(40, 62);
        assertTrue(Game.frame().contains("animating true emote dance " + PARTS), Game.frame());
    }

    @Test
    void reopenedMenuDrawsNoFigureAndOtherPlayersKeepTheirParts() {
        Game.click(40, 42);
        String frame = Game.frame();
        // Alex keeps every part true while the preview figure hides all parts but the hat.
        assertTrue(frame.contains("player Alex in world at 5.0 blocks animating true emote wave hat true jacket true left_pants true right_pants true left_sleeve true right_sleeve true"), frame);
        // Reopening the menu replaces the screen, and the figure must not carry over into it.
        openEmoteMenu();
        assertFalse(Game.frame().contains(FIGURE));
    }
}
