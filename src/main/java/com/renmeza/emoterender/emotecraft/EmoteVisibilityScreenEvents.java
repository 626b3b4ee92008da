/*
 * Adds two icon buttons to one specific screen class after that screen initializes. One toggles
 * OtherEmoteVisibility; the other opens EmoteRenderSettingsScreen with the current screen as its
 * parent. Each draws its own 20x18 texture from the mod's namespace and picks the hover variant
 * when method_25367() is true.
 */
package com.renmeza.emoterender.emotecraft;

import com.renmeza.emoterender.Constants;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public final class EmoteVisibilityScreenEvents {
    public static final String TEXTURE_LOCATION = "textures/emotecraft";
    private static final String EMOTECRAFT_FAST_SCREEN = "io.github.kosmx.emotes.arch.gui.screen.ingame.FastChosseScreen";
    private static final class_2960 ENABLE_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/enable_button.png");
    private static final class_2960 ENABLE_HOVER_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/enable_button_hover.png");
    private static final class_2960 DISABLE_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/disable_button.png");
    private static final class_2960 DISABLE_HOVER_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/disable_button_hover.png");
    private static final class_2960 RENDER_SETTING_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/render_setting.png");
    private static final class_2960 RENDER_SETTING_HOVER_TEXTURE = new class_2960(Constants.MOD_ID, TEXTURE_LOCATION + "/render_setting_hover.png");

    private EmoteVisibilityScreenEvents() {}

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // An exact class-name match, so subclasses of that screen don't get the buttons
            // either.
            if (!screen.getClass().getName().equals(EMOTECRAFT_FAST_SCREEN)) {
                return;
            }

            // Top right: the visibility button sits at width - 44, and the settings button sits 24
            // pixels to its left (20 wide plus a 4-pixel gap).
            int x = screen.field_22789 - 44;
            int y = 32;
            Screens.getButtons(screen).add(new EmoteVisibilityButton(x, y));
            Screens.getButtons(screen).add(new EmoteRenderSettingsButton(x - 24, y, screen));
        });
    }

    /**
     * Built on each call so that the text reflects the current state.
     */
    private static class_2561 tooltipText() {
        return class_2561.method_43470("Show other players emotes: " + (OtherEmoteVisibility.isEnabled() ? "ON" : "OFF"));
    }

    private static final class EmoteVisibilityButton extends class_4185 {
        private EmoteVisibilityButton(int x, int y) {
            super(x, y, 20, 18, class_2561.method_43473(), button -> {
                OtherEmoteVisibility.toggle();
                // Replaced after each toggle because the tooltip holds fixed text from when it was
                // built.
                button.method_47400(class_7919.method_47407(tooltipText()));
            }, class_4185.field_40754);
            this.method_47400(class_7919.method_47407(tooltipText()));
        }

        @Override
        protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            boolean enabled = OtherEmoteVisibility.isEnabled();
            class_2960 texture = enabled
                    ? (this.method_25367() ? ENABLE_HOVER_TEXTURE : ENABLE_TEXTURE)
                    : (this.method_25367() ? DISABLE_HOVER_TEXTURE : DISABLE_TEXTURE);
            // Draws the whole texture at the button's position, so the texture files must be
            // 20x18.
            graphics.method_25290(texture, this.method_46426(), this.method_46427(), 0F, 0F, 20, 18, 20, 18);
        }
    }

    private static final class EmoteRenderSettingsButton extends class_4185 {
        private EmoteRenderSettingsButton(int x, int y, class_437 parent) {
            super(x, y, 20, 18, class_2561.method_43473(), button -> {
                // Passing the emote screen as parent means both Save & Quit and closing come back
                // to it.
                class_310.method_1551().method_1507(new EmoteRenderSettingsScreen(parent));
            }, class_4185.field_40754);
            this.method_47400(class_7919.method_47407(class_2561.method_43470("Render Setting")));
        }

        @Override
        protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            class_2960 texture = this.method_25367()
                    ? RENDER_SETTING_HOVER_TEXTURE
                    : RENDER_SETTING_TEXTURE;
            graphics.method_25290(texture, this.method_46426(), this.method_46427(), 0F, 0F, 20, 18, 20, 18);
        }
    }
}
