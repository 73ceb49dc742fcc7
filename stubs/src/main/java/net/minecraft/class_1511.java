// Stand-in for Minecraft's EndCrystalEntity (class_1511): ages each tick and is removed by its first damage.
package net.minecraft;

public class class_1511 extends class_1297 {
    public int age;

    public class_1511(class_1937 world) {
        super(world, 2.0F);
    }

    @Override
    public void method_5773() {
        age++;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (isInvulnerable()) {
            return false;
        }
        if (!method_31481() && !method_37908().method_8608()) {
            method_31472();
        }
        return true;
    }
}
