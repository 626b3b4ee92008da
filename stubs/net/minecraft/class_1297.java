/*
 * Setters for gravity and velocity do nothing here; Minecraft stores both.
 */
package net.minecraft;

/** Stand-in for Minecraft's Entity: a position; the stand-in has no physics. */
public abstract class class_1297 {
    private class_243 position = class_243.field_1353;

    public void method_5814(double x, double y, double z) {
        position = new class_243(x, y, z);
    }

    public double method_5858(class_1297 other) {
        double dx = position.x() - other.position.x();
        double dy = position.y() - other.position.y();
        double dz = position.z() - other.position.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5875(boolean noGravity) {}

    public void method_18799(class_243 velocity) {}
}
