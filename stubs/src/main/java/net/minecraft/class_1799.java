// Stand-in for Minecraft's ItemStack (class_1799): an item with a count and used durability.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item.method_8389(), 1);
    }

    private class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item == null ? 0 : item.getMaxDamage();
    }

    /** Uses durability; the stack breaks when it is all used. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() > 0 && !isEmpty()) {
            damage += amount;
            if (damage >= method_7936()) {
                count = 0;
            }
        }
    }
}
