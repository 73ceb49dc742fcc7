// Stand-in for Minecraft's BlockState (class_2680): a block with its property values, and the settings it shows.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean contains(class_2769<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.getValues().get(property.getValues().indexOf(values.get(property)));
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        return withAdded(property, value);
    }

    /**
     * Builds a new state for every change, whereas Minecraft's with returns the one shared state
     * for those values, so states here compare by equals, not identity.
     */
    class_2680 withAdded(class_2769<?> property, Comparable<?> value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_45474() {
        return block.settings.replaceable;
    }

    public int method_26213() {
        return block.settings.luminance.applyAsInt(this);
    }

    /**
     * Takes no world or position, unlike Minecraft's getHardness, which takes both.
     */
    public float getHardness() {
        return block.settings.hardness;
    }

    public float getResistance() {
        return block.settings.resistance;
    }

    public class_2498 getSoundGroup() {
        return block.settings.sounds;
    }

    public boolean isToolRequired() {
        return block.settings.toolRequired;
    }

    public boolean blocksMovement() {
        return block.settings.collidable;
    }

    public class_4970.class_2250 getOffsetType() {
        return block.settings.offsetType;
    }

    public class_3619 getPistonBehavior() {
        return block.settings.pistonBehavior;
    }

    public boolean canPlaceAt(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
