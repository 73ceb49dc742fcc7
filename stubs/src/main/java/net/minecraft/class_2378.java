// Stand-in for Minecraft's Registry (class_2378): ids to values in registration order; a reused id fails.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    T add(class_2960 id, T value);

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    Set<class_2960> ids();

    @SuppressWarnings("unchecked")
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return (T) registry.add(id, value);
    }
}
