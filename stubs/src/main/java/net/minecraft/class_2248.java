// Stand-in for Minecraft's Block (class_2248): settings, a default state built from its properties.
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        this.defaultState = new class_2680(this, Map.of());
    }

    /** Adds a property with its starting value, as appendProperties and setDefaultState do together. */
    protected final <T extends Comparable<T>> void addProperty(class_2769<T> property, T value) {
        this.defaultState = defaultState.withAdded(property, value);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
