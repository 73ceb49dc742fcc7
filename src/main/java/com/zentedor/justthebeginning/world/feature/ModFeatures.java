/*
 * Creates every custom world-generation feature under the justthebeginning namespace and registers
 * each one as a static field. Each registration therefore happens once, when the class is
 * initialised. Every feature here takes the class_3111.field_24893 config codec. Each field holds
 * the same instance that registerFeature passed to the registry, so other code can use the field
 * directly instead of looking the feature up by id.
 */
package com.zentedor.justthebeginning.world.feature;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

public class ModFeatures {

    /**
     * Each id is justthebeginning plus the given name, so changing a name string changes the
     * registered key for that feature. Fields initialise top to bottom, which sets the order of
     * registration.
     */
    public static final class_3031<class_3111> VOIDSTONE_BOULDER =
            registerFeature("voidstone_boulder",
                    new VoidstoneBoulderFeature(class_3111.field_24893));

    public static final class_3031<class_3111> FALLEN_PILLAR =
            registerFeature("fallen_pillar",
                    new FallenPillarFeature(class_3111.field_24893));

    public static final class_3031<class_3111> CRYSTAL_GEODE =
            registerFeature("crystal_geode",
                    new CrystalGeodeFeature(class_3111.field_24893));

    public static final class_3031<class_3111> END_PATH =
            registerFeature("end_path",
                    new EndPathFeature(class_3111.field_24893));

    public static final class_3031<class_3111> VOIDSTONE_TRANSITION =
            registerFeature("voidstone_transition",
                    new VoidstoneTransitionFeature(class_3111.field_24893));

    public static final class_3031<class_3111> OBSIDIAN_BOULDER =
            registerFeature("obsidian_boulder",
                    new ObsidianBoulderFeature(class_3111.field_24893));

    public static final class_3031<class_3111> BASALT_VENT =
            registerFeature("basalt_vent",
                    new BasaltVentFeature(class_3111.field_24893));

    public static final class_3031<class_3111> BONE_PILE =
            registerFeature("bone_pile",
                    new BonePileFeature(class_3111.field_24893));

    public static final class_3031<class_3111> END_STONE_BRICK_RUIN =
            registerFeature("end_stone_brick_ruin",
                    new EndStoneBrickRuinFeature(class_3111.field_24893));

    public static final class_3031<class_3111> OBSIDIAN_SPIKE =
            registerFeature("obsidian_spike",
                    new ObsidianSpikeFeature(class_3111.field_24893));

    public static final class_3031<class_3111> BLACKSTONE_SPIRE =
            registerFeature("blackstone_spire",
                    new BlackstoneSpireFeature(class_3111.field_24893));

    public static final class_3031<class_3111> SOUL_SAND_PATCH =
            registerFeature("soul_sand_patch",
                    new SoulSandPatchFeature(class_3111.field_24893));

    public static final class_3031<class_3111> CRYING_OBSIDIAN_METEOR =
            registerFeature("crying_obsidian_meteor",
                    new CryingObsidianMeteorFeature(class_3111.field_24893));

    public static final class_3031<class_3111> DEAD_END_TREE =
            registerFeature("dead_end_tree",
                    new DeadEndTreeFeature(class_3111.field_24893));

    public static final class_3031<class_3111> END_GRAVEL_PATCH =
            registerFeature("end_gravel_patch",
                    new EndGravelPatchFeature(class_3111.field_24893));

    /**
     * The method is generic so each caller gets its concrete feature type back. The return of
     * method_10230 on the feature registry is passed straight through, so every static field is
     * declared and registered in one expression.
     */
    private static <C extends class_3111, F extends class_3031<C>> F registerFeature(String name, F feature) {
        return class_2378.method_10230(
                class_7923.field_41144, // FEATURE registry
                class_2960.method_60655("justthebeginning", name),
                feature
        );
    }

    /**
     * The body is empty. Calling it forces this class to load, which runs all the static
     * initialisers above and so performs every registration. It has to be called during setup,
     * before anything looks these features up.
     */
    public static void initialize() {}
}
