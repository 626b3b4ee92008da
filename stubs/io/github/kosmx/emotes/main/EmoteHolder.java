package io.github.kosmx.emotes.main;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Emotecraft's emote holder; list is the emote list. */
public class EmoteHolder {
    public static final List<EmoteHolder> list = new ArrayList<>();
    private final KeyframeAnimation emote;

    public EmoteHolder(KeyframeAnimation emote) {
        this.emote = emote;
    }

    public KeyframeAnimation getEmote() {
        return emote;
    }
}
