/*
 * Registers one item group in field_44687 as a static field, so registration happens when
 * initialize first loads the class. The name comes from method_43471 with the
 * itemGroup.justthebeginning.just_the_beginning key, and the icon is built from ModItems.THE_END.
 * The entries lambda adds ten ModBlocks fields followed by THE_END, in that order. Neither lambda
 * runs during this class's initialization.
 */
package com.zentedor.justthebeginning.item;

import com.zentedor.justthebeginning.JustTheBeginning;
import com.zentedor.justthebeginning.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 JUST_THE_BEGINNING_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(JustTheBeginning.MOD_ID, "just_the_beginning"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemGroup.justthebeginning.just_the_beginning"))
                    .method_47320(() -> new class_1799(ModItems.THE_END)).method_47317((displayContext, entries) -> {
                        entries.method_45421(ModBlocks.VOIDSTONE);
                        entries.method_45421(ModBlocks.VOIDSTONE_BRICKS);
                        entries.method_45421(ModBlocks.CRACKED_VOIDSTONE_BRICKS);
                        entries.method_45421(ModBlocks.CHORUS_CRYSTAL);
                        entries.method_45421(ModBlocks.CHORUS_CRYSTAL_BLOCK);
                        entries.method_45421(ModBlocks.END_LOG);
                        entries.method_45421(ModBlocks.STRIPPED_END_LOG);
                        entries.method_45421(ModBlocks.END_PLANKS);
                        entries.method_45421(ModBlocks.VOID_BLOOM);
                        entries.method_45421(ModBlocks.ENDER_LAMP);
                        entries.method_45421(ModItems.THE_END);
                    }).method_47324());

    /**
     * Empty. Calling it only forces class loading, which runs the registration in
     * JUST_THE_BEGINNING_GROUP's initializer.
     */
    public static void initialize() {
    }
}
