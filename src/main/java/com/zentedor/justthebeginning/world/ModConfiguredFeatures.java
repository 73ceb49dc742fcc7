/*
 * Declares sixteen resource keys in the registry named by class_7924.field_41239, each built by
 * class_5321.method_29179 from that registry and an id in the justthebeginning namespace. Each
 * path matches one in ModPlacedFeatures, whose keys sit in field_41245 instead, so equal paths do
 * not clash across the two registries. The keys are created once, as static finals, when the class
 * loads, and two keys compare equal by registry plus id.
 */
package com.zentedor.justthebeginning.world;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds only constants; nothing in this class builds or registers the entries these keys name.
 */
public class ModConfiguredFeatures
{
    /**
     * Gives the key justthebeginning:voidstone_boulder, and editing either string makes a key that
     * no longer matches an entry stored under the old id.
     */
    public static final class_5321<class_2975<?, ?>> VOIDSTONE_BOULDER_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "voidstone_boulder")
    );

    public static final class_5321<class_2975<?, ?>> FALLEN_PILLAR_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "fallen_pillar")
    );

    public static final class_5321<class_2975<?, ?>> CRYSTAL_GEODE_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "crystal_geode")
    );

    public static final class_5321<class_2975<?, ?>> END_PATH_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "end_path")
    );

    /**
     * Its placed counterpart, VOIDSTONE_TRANSITION_PLACED_KEY, is the one feature
     * ModBiomeModifications adds in step field_13171.
     */
    public static final class_5321<class_2975<?, ?>> VOIDSTONE_TRANSITION_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "voidstone_transition")
    );

    public static final class_5321<class_2975<?, ?>> OBSIDIAN_BOULDER_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "obsidian_boulder")
    );

    public static final class_5321<class_2975<?, ?>> BASALT_VENT_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "basalt_vent")
    );

    public static final class_5321<class_2975<?, ?>> BONE_PILE_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "bone_pile")
    );

    /**
     * Paths stay lowercase with underscores, because an id path with other characters, such as
     * capitals, is rejected when the key is built.
     */
    public static final class_5321<class_2975<?, ?>> END_STONE_BRICK_RUIN_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "end_stone_brick_ruin")
    );

    public static final class_5321<class_2975<?, ?>> OBSIDIAN_SPIKE_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "obsidian_spike")
    );

    public static final class_5321<class_2975<?, ?>> BLACKSTONE_SPIRE_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "blackstone_spire")
    );

    public static final class_5321<class_2975<?, ?>> SOUL_SAND_PATCH_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "soul_sand_patch")
    );

    public static final class_5321<class_2975<?, ?>> CRYING_OBSIDIAN_METEOR_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "crying_obsidian_meteor")
    );

    public static final class_5321<class_2975<?, ?>> DEAD_END_TREE_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "dead_end_tree")
    );

    public static final class_5321<class_2975<?, ?>> END_GRAVEL_PATCH_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "end_gravel_patch")
    );

    /**
     * The last key, void_bloom_patch, pairs with VOID_BLOOM_PATCH_PLACED_KEY, which
     * ModBiomeModifications places in step field_13178.
     */
    public static final class_5321<class_2975<?, ?>> VOID_BLOOM_PATCH_KEY = class_5321.method_29179(
        class_7924.field_41239, class_2960.method_60655("justthebeginning", "void_bloom_patch")
    );
}
