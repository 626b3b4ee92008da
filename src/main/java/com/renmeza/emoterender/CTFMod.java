/*
 * Client entry point that, when the client initializes, registers the screen hooks adding the
 * emote buttons.
 */
package com.renmeza.emoterender;

import com.renmeza.emoterender.emotecraft.EmoteVisibilityScreenEvents;

import net.fabricmc.api.ClientModInitializer;

public final class CTFMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EmoteVisibilityScreenEvents.register();
    }
}
