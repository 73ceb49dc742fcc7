/*
 * Declares sixteen resource keys of type class_6796 in the registry named by
 * class_7924.field_41245, one for each path listed in ModConfiguredFeatures.
 * ModBiomeModifications.initialize passes each of them exactly once to
 * BiomeModifications.addFeature, in the order declared here. Reading any key, as initialize does,
 * loads the class and builds every key. A key holds only the registry and id, and the placed
 * feature behind it is looked up by that pair.
 */
package com.zentedor.justthebeginning.world;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class ModPlacedFeatures
{
    /**
     * Resolves to justthebeginning:voidstone_boulder, the same id as VOIDSTONE_BOULDER_KEY but in
     * a different registry, so the two keys are not equal.
     */
    public static final class_5321<class_6796> VOIDSTONE_BOULDER_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "voidstone_boulder")
    );

    public static final class_5321<class_6796> FALLEN_PILLAR_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "fallen_pillar")
    );

    /**
     * ModBiomeModifications adds this one in step field_13177 rather than the field_13173 used by
     * thirteen other keys.
     */
    public static final class_5321<class_6796> CRYSTAL_GEODE_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "crystal_geode")
    );

    public static final class_5321<class_6796> END_PATH_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "end_path")
    );

    /**
     * Goes into step field_13171, the only key ModBiomeModifications places there.
     */
    public static final class_5321<class_6796> VOIDSTONE_TRANSITION_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "voidstone_transition")
    );

    public static final class_5321<class_6796> OBSIDIAN_BOULDER_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "obsidian_boulder")
    );

    public static final class_5321<class_6796> BASALT_VENT_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "basalt_vent")
    );

    public static final class_5321<class_6796> BONE_PILE_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "bone_pile")
    );

    public static final class_5321<class_6796> END_STONE_BRICK_RUIN_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "end_stone_brick_ruin")
    );

    /**
     * Renaming a constant here needs the matching change in ModBiomeModifications, which refers to
     * every key by name.
     */
    public static final class_5321<class_6796> OBSIDIAN_SPIKE_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "obsidian_spike")
    );

    public static final class_5321<class_6796> BLACKSTONE_SPIRE_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "blackstone_spire")
    );

    public static final class_5321<class_6796> SOUL_SAND_PATCH_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "soul_sand_patch")
    );

    public static final class_5321<class_6796> CRYING_OBSIDIAN_METEOR_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "crying_obsidian_meteor")
    );

    public static final class_5321<class_6796> DEAD_END_TREE_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "dead_end_tree")
    );

    public static final class_5321<class_6796> END_GRAVEL_PATCH_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "end_gravel_patch")
    );

    /**
     * A key left out of ModBiomeModifications would still exist but would add nothing to any End
     * biome through that class.
     */
    public static final class_5321<class_6796> VOID_BLOOM_PATCH_PLACED_KEY = class_5321.method_29179(
        class_7924.field_41245, class_2960.method_60655("justthebeginning", "void_bloom_patch")
    );
}
