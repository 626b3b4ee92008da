package net.minecraft;

import com.mojang.authlib.GameProfile;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.core.impl.AnimationProcessor;

/** Stand-in for Minecraft's AbstractClientPlayerEntity, with what the animation library adds to every player. */
public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;
    private final AnimationProcessor animation = new AnimationProcessor(new AnimationStack());

    protected class_742(class_638 world, GameProfile profile) {
        super(profile);
        this.field_17892 = world;
    }

    public AnimationProcessor playerAnimator_getAnimation() {
        return animation;
    }
}
