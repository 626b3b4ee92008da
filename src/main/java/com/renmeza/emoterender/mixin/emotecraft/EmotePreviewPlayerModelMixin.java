/*
 * At the end of setModelProperties on a class_1007 renderer, overrides part flags on its class_591
 * model, but only for the player that EmotePreviewState identifies as the preview player.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import com.renmeza.emoterender.emotecraft.EmotePreviewState;

import net.minecraft.class_1007;
import net.minecraft.class_591;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(class_1007.class)
public abstract class EmotePreviewPlayerModelMixin {
    @Inject(method = "setModelProperties(Lnet/minecraft/client/player/AbstractClientPlayer;)V", at = @At("TAIL"))
    private void hidePreviewSkinOverlays(class_742 player, CallbackInfo ci) {
        // Returning early leaves every other player's model exactly as setModelProperties
        // configured it.
        if (!EmotePreviewState.isPreviewPlayer(player)) {
            return;
        }

        class_591<?> model = ((class_1007) (Object) this).method_4038();
        // Running at TAIL means these assignments replace what setModelProperties just computed:
        // field_3665 becomes true on field_3394 and false on the five other parts.
        model.field_3394.field_3665 = true;
        model.field_3483.field_3665 = false;
        model.field_3482.field_3665 = false;
        model.field_3479.field_3665 = false;
        model.field_3484.field_3665 = false;
        model.field_3486.field_3665 = false;
    }
}
