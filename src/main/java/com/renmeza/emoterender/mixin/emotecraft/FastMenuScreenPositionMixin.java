/*
 * Rewrites an argument of the newButton call inside FastMenuScreenLogic.emotes_initScreen so the
 * button is placed at a fixed y of 8.
 */
package com.renmeza.emoterender.mixin.emotecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Pseudo
@Mixin(targets = "io.github.kosmx.emotes.main.screen.ingame.FastMenuScreenLogic", remap = false)
public abstract class FastMenuScreenPositionMixin {
    /**
     * index = 1 selects newButton's second int argument. With no ordinal set, every matching
     * newButton call in emotes_initScreen receives 8, whatever y it computed.
     */
    @ModifyArg(method = "emotes_initScreen()V",
            at = @At(value = "INVOKE",
                    target = "Lio/github/kosmx/emotes/main/screen/ingame/FastMenuScreenLogic;newButton(IIIILio/github/kosmx/emotes/executor/dataTypes/Text;Ljava/util/function/Consumer;)Lio/github/kosmx/emotes/executor/dataTypes/screen/widgets/IButton;"),
            index = 1, remap = false, require = 1)
    private int moveAllEmotesButtonToTop(int y) {
        return 8;
    }
}
