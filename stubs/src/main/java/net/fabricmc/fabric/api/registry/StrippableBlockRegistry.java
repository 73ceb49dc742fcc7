// Stand-in for Fabric API's StrippableBlockRegistry: keeps the strip pairs; both blocks must carry the AXIS property.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2465;

public final class StrippableBlockRegistry {
    private static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {
    }

    public static void register(class_2248 input, class_2248 stripped) {
        for (class_2248 block : new class_2248[] {input, stripped}) {
            if (!block.method_9564().contains(class_2465.field_11459)) {
                throw new IllegalArgumentException(block + " does not have the 'axis' property");
            }
        }
        STRIPPED.put(input, stripped);
    }

    /** What stripping the block gives, or null. */
    public static class_2248 getStripped(class_2248 input) {
        return STRIPPED.get(input);
    }
}
