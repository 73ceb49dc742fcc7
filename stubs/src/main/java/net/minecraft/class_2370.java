// Stand-in for Minecraft's SimpleRegistry (class_2370): the registry that keeps what is registered.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final String name;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idsByValue = new IdentityHashMap<>();

    public class_2370(String name) {
        this.name = name;
    }

    /**
     * Adding stays open for the whole run here, whereas the game's registries refuse new entries
     * once they are frozen after startup.
     */
    @Override
    public synchronized T add(class_2960 id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + name);
        }
        if (idsByValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + name);
        }
        byId.put(id, value);
        idsByValue.put(value, id);
        return value;
    }

    @Override
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public class_2960 method_10221(T value) {
        return idsByValue.get(value);
    }

    @Override
    public Set<class_2960> ids() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @Override
    public String toString() {
        return name;
    }
}
