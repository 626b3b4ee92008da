/*
 * Marks an Emotecraft emote list entry as the preview selection after its own mouseClicked handler
 * returns, passing the entry instance to EmotePreviewState.selectFromEntry.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import com.renmeza.emoterender.emotecraft.EmotePreviewState;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "io.github.kosmx.emotes.arch.gui.widgets.AbstractEmoteListWidget$AbstractEmoteEntry", remap = false)
public abstract class EmotePreviewEntryMixin {
    /**
     * Three method names are listed so the hook matches whichever one exists at runtime; require =
     * 0 lets the mixin load when none match, and clicks then select nothing.
     */
    @Inject(method = {"mouseClicked(DDI)Z", "method_25402(DDI)Z", "m_6375_(DDI)Z"},
            at = @At("RETURN"), remap = false, require = 0)
    private void selectEmoteForPreview(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Only a left click that the entry itself reported as handled selects the emote.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && Boolean.TRUE.equals(cir.getReturnValue())) {
            // Because this runs at RETURN, the entry has already handled the click before the
            // selection changes.
            EmotePreviewState.selectFromEntry(this);
        }
    }
}
