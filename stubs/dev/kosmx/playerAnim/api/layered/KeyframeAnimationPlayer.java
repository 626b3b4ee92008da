package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/** Stand-in for the animation library's emote player: active until its length has ticked by. */
public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private int ticks;

    public KeyframeAnimationPlayer(KeyframeAnimation data) {
        this.data = data;
    }

    public KeyframeAnimation getData() {
        return data;
    }

    @Override
    public void tick() {
        if (isActive()) ticks++;
    }

    @Override
    public boolean isActive() {
        return ticks < data.length;
    }
}
