// Stand-in for Minecraft's EndermiteEntity (class_1559), with its default attributes.
package net.minecraft;

public class class_1559 extends class_1309 {
    public class_1559(class_1937 world) {
        super(world, 0.3F, 8.0, 0.25, 2.0);
    }
}
