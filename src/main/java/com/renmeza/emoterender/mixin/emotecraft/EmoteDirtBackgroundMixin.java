/*
 * Cancels renderDirtBackground at its start for class_437 subclasses whose runtime class name lies
 * under io.github.kosmx.emotes.arch.gui; every other screen still draws its dirt background.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class EmoteDirtBackgroundMixin {
    @Inject(method = "renderDirtBackground", at = @At("HEAD"), cancellable = true)
    private void hideEmotecraftDirtBackground(class_332 graphics, CallbackInfo ci) {
        if (getClass().getName().startsWith("io.github.kosmx.emotes.arch.gui.")) {
            ci.cancel();
        }
    }
}
