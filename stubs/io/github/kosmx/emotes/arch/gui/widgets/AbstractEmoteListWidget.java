package io.github.kosmx.emotes.arch.gui.widgets;

import io.github.kosmx.emotes.main.EmoteHolder;

import net.minecraft.class_350;

/** Stand-in for Emotecraft's emote list: one 20 px row per emote of the emote list. */
public abstract class AbstractEmoteListWidget extends class_350<AbstractEmoteListWidget.AbstractEmoteEntry> {
    protected AbstractEmoteListWidget(int x, int y, int width) {
        super(x, y, width, 20);
        for (EmoteHolder emote : EmoteHolder.list) entries.add(new AbstractEmoteEntry(this, emote));
    }

    public AbstractEmoteEntry getSelectedEntry() {
        return selected;
    }

    public static class AbstractEmoteEntry extends class_350.Entry {
        public final EmoteHolder emote;
        private final AbstractEmoteListWidget list;

        public AbstractEmoteEntry(AbstractEmoteListWidget list, EmoteHolder emote) {
            this.list = list;
            this.emote = emote;
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            if (button != 0) return false;
            list.selected = this;
            return true;
        }

        @Override
        public String describe() {
            return emote.getEmote().name;
        }
    }
}
