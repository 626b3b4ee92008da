/*
 * Decides whether a living entity, or an animation belonging to another player, should be shown.
 * The decision uses an in-memory switch that starts on and a distance limit from
 * EmoteRenderDistanceConfig.
 */
package com.renmeza.emoterender.emotecraft;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public final class OtherEmoteVisibility {
    private static boolean enabled = true;

    private OtherEmoteVisibility() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static void toggle() {
        enabled = !enabled;
    }

    public static boolean shouldRender(class_1309 entity) {
        // Non-players and the local player always render. Other players are hidden when the switch
        // is off or there is no local player, and otherwise are shown unless they are beyond the
        // limit.
        if (!(entity instanceof class_1657) || entity == class_310.method_1551().field_1724) {
            return true;
        }

        class_310 minecraft = class_310.method_1551();
        if (!enabled || minecraft.field_1724 == null) {
            return false;
        }

        if (!EmoteRenderDistanceConfig.isDistanceLimitEnabled()) {
            return true;
        }

        double distance = EmoteRenderDistanceConfig.getDistance();
        // method_5858 is compared with the square of the limit: a limit of 32 allows values up to
        // 1024.
        return entity.method_5858(minecraft.field_1724) <= distance * distance;
    }

    /**
     * Finds the non-local player whose playerAnimator_getAnimation() returns this exact object and
     * applies shouldRender to that player. A null animation, a missing player or world, no match,
     * or players lacking the method all give true.
     */
    public static boolean shouldRenderAnimation(Object animation) {
        if (animation == null) {
            return true;
        }

        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 == null || minecraft.field_1687 == null) {
            return true;
        }

        for (class_1657 player : minecraft.field_1687.method_18456()) {
            if (player == minecraft.field_1724) {
                continue;
            }

            try {
                Object playerAnimation = player.getClass().getMethod("playerAnimator_getAnimation").invoke(player);
                if (playerAnimation == animation) {
                    return shouldRender(player);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }

        return true;
    }
}
