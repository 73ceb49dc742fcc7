// Stand-in for Minecraft's EnderDragonEntity (class_1510): a head part that follows it, removal when its death animation ends.
package net.minecraft;

public class class_1510 extends class_1309 {
    public final class_1508 field_7017;
    public int field_7031;

    public class_1510(class_1937 world) {
        super(world, 8.0F, 200.0, 0.7, 10.0);
        this.field_7017 = new class_1508(this, "head");
    }

    @Override
    public void method_6007() {
        super.method_6007();
        field_7017.method_5814(method_23317(), method_23318() + 1.0, method_23321() - 6.5);
    }

    @Override
    protected void method_6108() {
        if (++field_7031 == 200 && !method_37908().method_8608()) {
            method_31472();
        }
    }
}
