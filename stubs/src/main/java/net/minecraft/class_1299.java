// Stand-in for Minecraft's EntityType (class_1299): create(World) builds a new entity of the type.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1674> field_6066 = new class_1299<>(class_1674::new);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);
    public static final class_1299<class_1559> field_6128 = new class_1299<>(class_1559::new);
    private final Function<class_1937, T> factory;

    private class_1299(Function<class_1937, T> factory) {
        this.factory = factory;
    }

    /**
     * Never null here, whereas the game returns null for a type the world's features disable.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(world);
    }
}
