package io.github.kosmx.emotes.main.screen.ingame;

import io.github.kosmx.emotes.arch.gui.EmoteMenuImpl;
import io.github.kosmx.emotes.executor.dataTypes.Text;
import io.github.kosmx.emotes.executor.dataTypes.screen.widgets.IButton;
import io.github.kosmx.emotes.main.screen.AbstractScreenLogic;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/** Stand-in for Emotecraft's fast menu logic: a button that opens the emote menu. */
public class FastMenuScreenLogic extends AbstractScreenLogic {
    public FastMenuScreenLogic(class_437 screen) {
        super(screen);
    }

    @Override
    public void emotes_initScreen() {
        // Adds only the emote-list button; Emotecraft's fast menu also builds its emote wheel.
        newButton(screen.field_22789 - 120, screen.field_22790 - 30, 96, 20, new Text("Emote list"),
                button -> class_310.method_1551().method_1507(new EmoteMenuImpl()));
    }

    public IButton newButton(int x, int y, int width, int height, Text text, Consumer<IButton> onPress) {
        IButton handle = new IButton() {};
        screen.children.add(class_4185.method_46430(class_2561.method_43470(text.string()), button -> onPress.accept(handle))
                .method_46434(x, y, width, height).method_46431());
        return handle;
    }
}
