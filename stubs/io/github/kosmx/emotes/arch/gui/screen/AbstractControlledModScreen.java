package io.github.kosmx.emotes.arch.gui.screen;

import io.github.kosmx.emotes.main.screen.AbstractScreenLogic;

import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Stand-in for Emotecraft's screen base: the screen's logic is its master. */
public abstract class AbstractControlledModScreen extends class_437 {
    public final AbstractScreenLogic master;

    protected AbstractControlledModScreen(Function<class_437, AbstractScreenLogic> logic) {
        super(class_2561.method_43470("Emotecraft"));
        this.master = logic.apply(this);
    }

    @Override
    protected void method_25426() {
        master.emotes_initScreen();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics);
        emotesRenderBackgroundTexture(graphics);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    // Declared here so that the mod's mixins on this class find tick and mouseClicked.
    @Override
    public void method_25393() {
        super.method_25393();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return super.method_25402(mouseX, mouseY, button);
    }

    public void emotesRenderBackgroundTexture(class_332 graphics) {
        method_25434(graphics);
    }
}
