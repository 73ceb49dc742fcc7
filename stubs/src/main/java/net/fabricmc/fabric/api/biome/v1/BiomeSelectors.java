// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1937;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /**
     * Compares the world key; Fabric asks whether the biome can generate in the End.
     */
    public static Predicate<BiomeSelectionContext> foundInTheEnd() {
        return context -> context.world() == class_1937.field_25181;
    }
}
