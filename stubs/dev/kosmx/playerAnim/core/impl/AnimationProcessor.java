package dev.kosmx.playerAnim.core.impl;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;

/** Stand-in for the animation library's processor over a player's animation stack. */
public class AnimationProcessor {
    public final AnimationStack stack;

    public AnimationProcessor(AnimationStack stack) {
        this.stack = stack;
    }

    public boolean isActive() {
        return stack.isActive();
    }

    public void tick() {
        stack.tick();
    }

    /** The emote in the stack's first layer that holds one, for the frame line. */
    public String emoteName() {
        for (IAnimation layer : stack.layers()) {
            if (layer instanceof ModifierLayer<?> modifier && modifier.getAnimation() instanceof KeyframeAnimationPlayer player) {
                return player.getData().name;
            }
        }
        return "none";
    }
}
