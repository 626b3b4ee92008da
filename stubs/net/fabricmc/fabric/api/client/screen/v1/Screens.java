package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;

/** Stand-in for Fabric API's Screens helper. */
public final class Screens {
    private Screens() {}

    /** The screen's live widget list: a widget added here is drawn and clicked. */
    @SuppressWarnings("unchecked")
    public static List<class_339> getButtons(class_437 screen) {
        return (List<class_339>) (List<?>) screen.children;
    }
}
