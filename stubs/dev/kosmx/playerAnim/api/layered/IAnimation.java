package dev.kosmx.playerAnim.api.layered;

/** Stand-in for the animation library's animation type. */
public interface IAnimation {
    void tick();

    boolean isActive();
}
