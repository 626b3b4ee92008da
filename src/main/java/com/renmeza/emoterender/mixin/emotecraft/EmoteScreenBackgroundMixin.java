/*
 * Cancels emotesRenderBackgroundTexture unconditionally on every AbstractControlledModScreen, so
 * none of those screens draw that background texture.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "io.github.kosmx.emotes.arch.gui.screen.AbstractControlledModScreen", remap = false)
public abstract class EmoteScreenBackgroundMixin {
    /**
     * require = 1 makes the mixin fail to apply if this exact descriptor is absent, unlike the
     * optional hooks on the same screen class.
     */
    @Inject(method = "emotesRenderBackgroundTexture(Lnet/minecraft/class_332;)V",
            at = @At("HEAD"), cancellable = true, remap = false, require = 1)
    private void hideDirtBackground(class_332 graphics, CallbackInfo ci) {
        ci.cancel();
    }
}
