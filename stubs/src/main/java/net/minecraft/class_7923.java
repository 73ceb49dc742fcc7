// Stand-in for Minecraft's Registries (class_7923): the static registries the mod registers into.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    /** Every registry below by its name, in this order, for the host to read back. */
    public static final Map<String, class_2378<?>> REGISTRIES = new LinkedHashMap<>();
    public static final class_2378<class_2248> field_41175 = create("block");
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_1761> field_44687 = create("item_group");
    public static final class_2378<class_3031<?>> field_41144 = create("worldgen/feature");
    public static final class_2378<MapCodec<? extends class_6910>> field_41160 = create("worldgen/density_function_type");
    public static final class_2378<class_3828<?>> field_41161 = create("worldgen/structure_processor");

    static {
        // The vanilla blocks register themselves when Blocks loads, as the game's bootstrap does.
        class_2246.field_10124.getClass();
    }

    private static <T> class_2378<T> create(String name) {
        class_2378<T> registry = new class_2370<>(name);
        REGISTRIES.put(name, registry);
        return registry;
    }
}
