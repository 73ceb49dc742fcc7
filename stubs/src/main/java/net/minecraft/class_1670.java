// Stand-in for Minecraft's DragonFireballEntity (class_1670): starts at its owner, moving along the given velocity.
package net.minecraft;

public class class_1670 extends class_1676 {
    public class_1670(class_1937 world, class_1309 owner, class_243 velocity) {
        super(world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_18800(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }
}
