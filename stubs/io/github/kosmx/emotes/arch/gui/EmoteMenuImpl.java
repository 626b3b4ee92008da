package io.github.kosmx.emotes.arch.gui;

import io.github.kosmx.emotes.arch.gui.screen.AbstractControlledModScreen;
import io.github.kosmx.emotes.arch.gui.widgets.AbstractEmoteListWidget;
import io.github.kosmx.emotes.main.screen.AbstractScreenLogic;

import net.minecraft.class_437;

/** Stand-in for Emotecraft's emote menu: the emote list on the left. */
public class EmoteMenuImpl extends AbstractControlledModScreen {
    public EmoteMenuImpl() {
        super(EmoteMenu::new);
    }

    public static class EmoteMenu extends AbstractScreenLogic {
        private EmoteListImpl emoteList;

        EmoteMenu(class_437 screen) {
            super(screen);
        }

        @Override
        public void emotes_initScreen() {
            // Adds only the emote list; Emotecraft's menu also adds its buttons.
            emoteList = new EmoteListImpl(20, 32, 300);
            screen.children.add(emoteList);
        }
    }

    public static class EmoteListImpl extends AbstractEmoteListWidget {
        EmoteListImpl(int x, int y, int width) {
            super(x, y, width);
        }
    }
}
