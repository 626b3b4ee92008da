/*
 * Starts one game with a wave emote given 100000 and players at 10, 32 and 40 blocks, and opens
 * the fast menu with B. It then reads each player's 'animating' line from the frame while the
 * switch at 820,40 and the distance limit are changed.
 */
package com.renmeza.emoterender;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeza.emoterender.emotecraft.EmoteRenderDistanceConfig;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class OtherEmoteVisibilityTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null, "--emote", "wave:100000", "--player", "Near:10", "--player", "Edge:32", "--player", "Far:40");
        Game.client.keyPressed(GLFW.GLFW_KEY_B);
    }

    /**
     * The distance is matched loosely; only the name and the animating flag must agree.
     */
    private static void assertAnimating(String player, boolean animating) {
        String frame = Game.frame();
        assertTrue(frame.matches("(?s).*player " + player + " in world at [0-9.]+ blocks animating " + animating + " .*"), frame);
    }

    @Test
    void buttonSwitchesOtherPlayersEmotesOffAndOn() {
        assertAnimating("Near", true);
        // 820,40 lies inside the 20x18 enable button drawn at 810,32, covering 810..830 by 32..50.
        Game.click(820, 40);
        assertAnimating("Near", false);
        assertTrue(Game.frame().contains("tooltip 'Show other players emotes: OFF'"));
        Game.click(820, 40);
        assertAnimating("Near", true);
        assertTrue(Game.frame().contains("tooltip 'Show other players emotes: ON'"));
    }

    @Test
    void localPlayersOwnEmoteKeepsPlayingWithTheSwitchOff() {
        // Adds a 100-tick bow layer to Game.client.field_1724's own stack, which must stay active
        // while the switch is off.
        PlayerAnimationAccess.getPlayerAnimLayer(Game.client.field_1724).addAnimLayer(1000, new KeyframeAnimationPlayer(new KeyframeAnimation("bow", 100)));
        Game.click(820, 40);
        assertTrue(Game.client.field_1724.playerAnimator_getAnimation().isActive());
        // Tests share the game started once for the class, so each test that flips the switch
        // flips it back on.
        Game.click(820, 40);
    }

    @Test
    void distanceLimitHidesPlayersBeyondItUntilTurnedOff() {
        // With the limit on, a player at 32 blocks still animates and one at 40 does not.
        assertAnimating("Edge", true);
        assertAnimating("Far", false);
        EmoteRenderDistanceConfig.setDistanceLimitEnabled(false);
        assertAnimating("Far", true);
        // Restores the limit so that other tests see it on.
        EmoteRenderDistanceConfig.setDistanceLimitEnabled(true);
    }
}
