package io.github.kosmx.emotes.main.screen;

import net.minecraft.class_437;

/** Stand-in for Emotecraft's screen logic, which the screen holds as its master. */
public abstract class AbstractScreenLogic {
    protected final class_437 screen;

    protected AbstractScreenLogic(class_437 screen) {
        this.screen = screen;
    }

    public abstract void emotes_initScreen();
}
