/*
 * Registers sixteen placed features, by key from ModPlacedFeatures, into every biome that
 * BiomeSelectors.foundInTheEnd selects, each in a generation step from class_2893.class_2895. It
 * passes only registry keys, so each feature is looked up by its id rather than built here.
 */
package com.zentedor.justthebeginning.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

public class ModBiomeModifications
{
    /**
     * Every call uses the same selector, so this method adds none of these features to biomes
     * outside the End.
     */
    public static void initialize()
    {
        // Thirteen of the sixteen calls use step field_13173; only crystal geode, voidstone
        // transition and void bloom patch take other steps.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.VOIDSTONE_BOULDER_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.FALLEN_PILLAR_PLACED_KEY
        );

        // Crystal geode is the only feature placed in step field_13177 rather than in the shared
        // field_13173 group.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13177,
            ModPlacedFeatures.CRYSTAL_GEODE_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.END_PATH_PLACED_KEY
        );

        // Voidstone transition alone uses step field_13171, and moving it to field_13173 would
        // change which generation step places it.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13171,
            ModPlacedFeatures.VOIDSTONE_TRANSITION_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.OBSIDIAN_BOULDER_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.BASALT_VENT_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.BONE_PILE_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.END_STONE_BRICK_RUIN_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.OBSIDIAN_SPIKE_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.BLACKSTONE_SPIRE_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.SOUL_SAND_PATCH_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.CRYING_OBSIDIAN_METEOR_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.DEAD_END_TREE_PLACED_KEY
        );

        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.END_GRAVEL_PATCH_PLACED_KEY
        );

        // Void bloom patch alone goes in field_13178, and the calls follow the order in which
        // ModPlacedFeatures declares its keys.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
            class_2893.class_2895.field_13178,
            ModPlacedFeatures.VOID_BLOOM_PATCH_PLACED_KEY
        );
    }
}
