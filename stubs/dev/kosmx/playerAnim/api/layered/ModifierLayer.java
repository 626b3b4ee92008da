package dev.kosmx.playerAnim.api.layered;

/** Stand-in for the animation library's layer holding one replaceable animation. */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
    /**
     * Holds no modifier list, unlike the library's ModifierLayer.
     */
    private T animation;

    public ModifierLayer() {}

    public ModifierLayer(T animation) {
        this.animation = animation;
    }

    public T getAnimation() {
        return animation;
    }

    public void setAnimation(T animation) {
        this.animation = animation;
    }

    @Override
    public void tick() {
        if (animation != null) animation.tick();
    }

    @Override
    public boolean isActive() {
        return animation != null && animation.isActive();
    }
}
