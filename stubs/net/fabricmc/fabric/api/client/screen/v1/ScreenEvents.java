package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_437;

/** Stand-in for Fabric API's screen events; the Screen stand-in fires AFTER_INIT at the end of its init. */
public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>() {
        private final List<AfterInit> listeners = new ArrayList<>();

        {
            invoker = (client, screen, scaledWidth, scaledHeight) -> {
                for (AfterInit listener : listeners) listener.afterInit(client, screen, scaledWidth, scaledHeight);
            };
        }

        @Override
        public void register(AfterInit listener) {
            // A null listener is kept here and fails only when the event fires; Fabric API rejects
            // it at registration.
            listeners.add(listener);
        }
    };

    private ScreenEvents() {}

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }
}
