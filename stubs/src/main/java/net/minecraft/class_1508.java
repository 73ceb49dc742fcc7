// Stand-in for Minecraft's EnderDragonPart (class_1508): a named part of the dragon.
package net.minecraft;

public class class_1508 extends class_1297 {
    public final class_1510 owner;
    public final String name;

    public class_1508(class_1510 owner, String name) {
        super(owner.method_37908(), 1.0F);
        this.owner = owner;
        this.name = name;
    }
}
