package net.minecraft;

/** Stand-in for Minecraft's BipedEntityModel. */
public class class_572 extends class_583 {
    public final class_630 field_3394 = new class_630();
}
