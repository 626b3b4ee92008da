package io.github.kosmx.emotes.arch.gui.screen.ingame;

import io.github.kosmx.emotes.arch.gui.screen.AbstractControlledModScreen;
import io.github.kosmx.emotes.main.screen.ingame.FastMenuScreenLogic;

/** Stand-in for Emotecraft's fast emote menu. */
public class FastChosseScreen extends AbstractControlledModScreen {
    public FastChosseScreen() {
        super(FastMenuScreenLogic::new);
    }
}
