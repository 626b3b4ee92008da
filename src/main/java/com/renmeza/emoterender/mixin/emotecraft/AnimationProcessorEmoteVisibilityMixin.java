/*
 * Forces an animation processor to report itself inactive when
 * OtherEmoteVisibility.shouldRenderAnimation rejects it, so only animations that pass that check
 * keep the processor's own isActive result.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import com.renmeza.emoterender.emotecraft.OtherEmoteVisibility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Prevent remote Emotecraft animations from rendering locally.
@Pseudo
@Mixin(targets = "dev.kosmx.playerAnim.core.impl.AnimationProcessor", remap = false)
public abstract class AnimationProcessorEmoteVisibilityMixin {
    /**
     * require = 1 makes mixin application fail when isActive()Z cannot be found, rather than
     * skipping the hook without notice.
     */
    @Inject(method = "isActive()Z", at = @At("RETURN"), cancellable = true, remap = false, require = 1)
    private void hideRemoteEmote(CallbackInfoReturnable<Boolean> callback) {
        // Checking the original value first means an already inactive processor never reaches the
        // visibility lookup, and the override can only turn true into false.
        if (callback.getReturnValue() && !OtherEmoteVisibility.shouldRenderAnimation(this)) {
            callback.setReturnValue(false);
        }
    }
}
