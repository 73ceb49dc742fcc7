// Stand-in for Minecraft's Entity (class_1297): a world, a position, velocity, a UUID, removal and damage.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1937 world;
    private final float height;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;
    private boolean invulnerable;
    public int field_6008;
    public boolean field_6037;

    protected class_1297(class_1937 world, float height) {
        this.world = world;
        this.height = height;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + height * heightScale;
    }

    public float method_17682() {
        return height;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Only stores the coordinates, where the game also moves the bounding box and block position.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_24203(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /**
     * Yaw and pitch are dropped here, while the game sets both along with the position.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
    }

    public float method_5739(class_1297 other) {
        return (float) method_19538().method_1020(other.method_19538()).length();
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        this.removed = true;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public class_8109 method_48923() {
        return world.getDamageSources();
    }

    /**
     * Empty here, where the game's tick runs the entity's base tick each call.
     */
    public void method_5773() {
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
