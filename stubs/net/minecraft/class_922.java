package net.minecraft;

/** Stand-in for Minecraft's LivingEntityRenderer: holds the entity model. */
public abstract class class_922<T extends class_1309, M extends class_583> {
    private final M model;

    protected class_922(M model) {
        this.model = model;
    }

    public M method_4038() {
        return model;
    }
}
