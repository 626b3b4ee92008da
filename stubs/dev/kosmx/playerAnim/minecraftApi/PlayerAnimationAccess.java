package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.AnimationStack;

import net.minecraft.class_742;

/** Stand-in for the animation library's access to a player's animation stack. */
public final class PlayerAnimationAccess {
    private PlayerAnimationAccess() {}

    public static AnimationStack getPlayerAnimLayer(class_742 player) {
        return player.playerAnimator_getAnimation().stack;
    }
}
