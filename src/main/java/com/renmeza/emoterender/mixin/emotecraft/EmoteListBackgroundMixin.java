/*
 * Before each class_350 list renders, passes false to method_31322 and method_31323 for list
 * classes under io.github.kosmx.emotes.arch.gui whose names contain EmoteList; other lists are
 * left untouched.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import net.minecraft.class_332;
import net.minecraft.class_350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_350.class)
public abstract class EmoteListBackgroundMixin {
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", at = @At("HEAD"), require = 1)
    private void hideListDirtTexture(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        String className = this.getClass().getName();
        if (className.startsWith("io.github.kosmx.emotes.arch.gui.") && className.contains("EmoteList")) {
            // The cast goes through Object because the mixin class is not a class_350 subtype at
            // compile time.
            class_350<?> emoteList = (class_350<?>) (Object) this;
            emoteList.method_31322(false);
            emoteList.method_31323(false);
        }
    }
}
