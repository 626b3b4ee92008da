package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's PlayerEntity. */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    /**
     * Takes only the profile; Minecraft's constructor also takes world, position and yaw.
     */
    protected class_1657(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }
}
