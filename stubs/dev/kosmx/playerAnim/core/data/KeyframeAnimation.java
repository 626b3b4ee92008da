package dev.kosmx.playerAnim.core.data;

/** Stand-in for the animation library's emote data: a name and a length in ticks. */
public class KeyframeAnimation {
    public final String name;
    public final int length;

    public KeyframeAnimation(String name, int length) {
        this.name = name;
        this.length = length;
    }
}
