/*
 * Hooks four methods of Emotecraft's AbstractControlledModScreen to drive EmotePreviewState,
 * acting only when the runtime class name ends in EmoteMenuImpl. init clears the selection and
 * tick advances the preview. render first syncs the selection from the screen, then draws the
 * preview over the finished screen. Mouse clicks are offered to the preview before the screen
 * handles them. Each hook lists several method names with require = 0, so names that are absent
 * leave the screen unchanged instead of failing.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import com.renmeza.emoterender.emotecraft.EmotePreviewState;

import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "io.github.kosmx.emotes.arch.gui.screen.AbstractControlledModScreen", remap = false)
public abstract class EmotePreviewScreenMixin {
    @Inject(method = {"init()V", "method_25426()V", "m_7856_()V"},
            at = @At("HEAD"), remap = false, require = 0)
    private void hidePreviewUntilEmoteSelection(CallbackInfo ci) {
        // Clearing at the start of init means each time the menu initialises, it begins with an
        // empty preview selection.
        if (this.getClass().getName().endsWith("EmoteMenuImpl")) {
            EmotePreviewState.clearSelection();
        }
    }

    @Inject(method = {"render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", "method_25394(Lnet/minecraft/class_332;IIF)V",
            "render(Lnet/minecraft/class_332;IIF)V", "m_88315_(Lnet/minecraft/client/gui/GuiGraphics;IIF)V"},
            at = @At("TAIL"), remap = false, require = 0)
    private void renderEmotePreview(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (this.getClass().getName().endsWith("EmoteMenuImpl")) {
            class_437 screen = (class_437) (Object) this;
            EmotePreviewState.updateSelectionFromScreen(this);
            // The same field_22789 and field_22790 values are passed here and to mouseClicked, so
            // drawing and click hit-testing use one pair of dimensions.
            EmotePreviewState.render(graphics, screen.field_22789, screen.field_22790, mouseX, mouseY);
        }
    }

    @Inject(method = {"tick()V", "method_25393()V", "m_86600_()V"},
            at = @At("TAIL"), remap = false, require = 0)
    private void tickEmotePreview(CallbackInfo ci) {
        if (this.getClass().getName().endsWith("EmoteMenuImpl")) {
            EmotePreviewState.tick();
        }
    }

    @Inject(method = {"mouseClicked(DDI)Z", "method_25402(DDI)Z", "m_6375_(DDI)Z"},
            at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void beginPreviewRotation(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // When EmotePreviewState.mouseClicked claims the click, setting the return value cancels
        // the original method, so the screen's own widgets never receive that click.
        if (this.getClass().getName().endsWith("EmoteMenuImpl")
                && EmotePreviewState.mouseClicked(mouseX, mouseY, button, ((class_437) (Object) this).field_22789, ((class_437) (Object) this).field_22790)) {
            cir.setReturnValue(true);
        }
    }
}
