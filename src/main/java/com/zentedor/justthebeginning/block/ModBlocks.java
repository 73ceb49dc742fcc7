/*
 * Declares the mod's blocks as static fields whose initializers call registerBlock, so loading the
 * class performs every registration in declaration order. Each call registers a class_1747 wrapper
 * in field_41178 and the block in field_41175 under the same identifier. Each field then holds
 * whatever the block registration returned. initialize adds the log stripping pair, and calling it
 * is also what triggers the class load.
 */
package com.zentedor.justthebeginning.block;

import com.zentedor.justthebeginning.JustTheBeginning;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 VOIDSTONE = registerBlock("voidstone",
            new class_2248(class_4970.class_2251.method_9637().method_9629(3.5f, 6.0f).method_9626(class_2498.field_11544).method_29292()));
    public static final class_2248 VOIDSTONE_BRICKS = registerBlock("voidstone_bricks",
            new class_2248(class_4970.class_2251.method_9637().method_9629(3.5f, 6.0f).method_9626(class_2498.field_11544).method_29292()));
    public static final class_2248 CRACKED_VOIDSTONE_BRICKS = registerBlock("cracked_voidstone_bricks",
            new class_2248(class_4970.class_2251.method_9637().method_9629(3.5f, 6.0f).method_9626(class_2498.field_11544).method_29292()));
    /**
     * Uses ChorusCrystalBlock for its particle override. Its method_9631 lambda returns 12 for
     * every state, against 8 for CHORUS_CRYSTAL_BLOCK and 15 for ENDER_LAMP.
     */
    public static final class_2248 CHORUS_CRYSTAL = registerBlock("chorus_crystal",
            new ChorusCrystalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_27197).method_9631(state -> 12).method_9634().method_22488()));
    public static final class_2248 CHORUS_CRYSTAL_BLOCK = registerBlock("chorus_crystal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_27197).method_9631(state -> 8)));
    /**
     * Both logs are class_2465 instances, and initialize pairs them in StrippableBlockRegistry.
     */
    public static final class_2248 END_LOG = registerBlock("end_log",
            new class_2465(class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11547)));
    public static final class_2248 STRIPPED_END_LOG = registerBlock("stripped_end_log",
            new class_2465(class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11547)));
    public static final class_2248 END_PLANKS = registerBlock("end_planks",
            new class_2248(class_4970.class_2251.method_9637().method_9629(2.0f, 3.0f).method_9626(class_2498.field_11547)));
    /**
     * END_STAIRS and END_SLAB read END_PLANKS, both its method_9564 state and its settings via
     * method_9630. Static fields initialize in textual order, so END_PLANKS must stay declared
     * above them or it would still be null here.
     */
    public static final class_2248 END_STAIRS = registerBlock("end_stairs",
            new class_2510(ModBlocks.END_PLANKS.method_9564(), class_4970.class_2251.method_9630(ModBlocks.END_PLANKS)));
    public static final class_2248 END_SLAB = registerBlock("end_slab",
            new class_2482(class_4970.class_2251.method_9630(ModBlocks.END_PLANKS)));
    public static final class_2248 VOID_BLOOM = registerBlock("void_bloom",
            new VoidBloomBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_11535)
                    .method_49229(class_4970.class_2250.field_10657)
                    .method_50012(class_3619.field_15971)));
    public static final class_2248 ENDER_LAMP = registerBlock("ender_lamp",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_9631(state -> 15)));

    /**
     * Registers the item first and the block second under one identifier. The class_1747 wraps the
     * argument directly, and the returned value comes from the block registration.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(JustTheBeginning.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(JustTheBeginning.MOD_ID, name), block);
    }

    public static void initialize() {
        // Reading END_LOG forces class initialization if it has not yet happened, so every
        // registerBlock call above runs before this pairing.
        StrippableBlockRegistry.register(END_LOG, STRIPPED_END_LOG);
    }
}
