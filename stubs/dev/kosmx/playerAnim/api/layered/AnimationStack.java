package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the animation library's per-player layers: active while any layer is. */
public class AnimationStack implements IAnimation {
    private final List<IAnimation> layers = new ArrayList<>();

    public List<IAnimation> layers() {
        return layers;
    }

    /**
     * Ignores priority and appends; the library keeps layers ordered by priority.
     */
    public void addAnimLayer(int priority, IAnimation layer) {
        layers.add(layer);
    }

    @Override
    public void tick() {
        for (IAnimation layer : layers) layer.tick();
    }

    @Override
    public boolean isActive() {
        return layers.stream().anyMatch(IAnimation::isActive);
    }
}
