// Stand-in for Minecraft's FireballEntity (class_1674).
package net.minecraft;

public class class_1674 extends class_1676 {
    public class_1674(class_1937 world) {
        super(world);
    }
}
