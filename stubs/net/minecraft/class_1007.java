/*
 * Records the player as one text line; overlay parts are always shown, where Minecraft takes each
 * from the player's skin options.
 */
package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer: poses the model, then draws the player as one frame line. */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007() {
        super(new class_591<>());
    }

    /** Default skin options: every overlay part shown. */
    private void method_4218(class_742 player) {
        class_591<class_742> model = method_4038();
        model.field_3394.field_3665 = true;
        model.field_3483.field_3665 = true;
        model.field_3482.field_3665 = true;
        model.field_3479.field_3665 = true;
        model.field_3484.field_3665 = true;
        model.field_3486.field_3665 = true;
    }

    public void render(class_742 player, class_332 graphics, String where) {
        method_4218(player);
        class_591<class_742> model = method_4038();
        graphics.record("player " + player.method_7334().getName() + " " + where
                + " animating " + player.playerAnimator_getAnimation().isActive()
                + " emote " + player.playerAnimator_getAnimation().emoteName()
                + " hat " + model.field_3394.field_3665 + " jacket " + model.field_3483.field_3665
                + " left_pants " + model.field_3482.field_3665 + " right_pants " + model.field_3479.field_3665
                + " left_sleeve " + model.field_3484.field_3665 + " right_sleeve " + model.field_3486.field_3665);
    }
}
