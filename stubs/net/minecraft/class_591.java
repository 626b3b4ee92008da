package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityModel: the skin overlay parts. */
public class class_591<T> extends class_572 {
    public final class_630 field_3479 = new class_630();
    public final class_630 field_3482 = new class_630();
    public final class_630 field_3483 = new class_630();
    public final class_630 field_3484 = new class_630();
    public final class_630 field_3486 = new class_630();
}
