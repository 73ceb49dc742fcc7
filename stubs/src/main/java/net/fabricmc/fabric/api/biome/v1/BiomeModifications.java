// Stand-in for Fabric API's BiomeModifications: keeps each added feature for the host to generate.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

/**
 * Only records the addition; Fabric API applies it to the matching biomes when the world loads.
 */
public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
    }

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        ADDITIONS.add(new Addition(selector, step, placedFeature));
    }

    public static List<Addition> getAdditions() {
        return Collections.unmodifiableList(ADDITIONS);
    }
}
