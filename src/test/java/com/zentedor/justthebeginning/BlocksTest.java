/*
 * Checks the mod's blocks once the mod has launched. Every block under the mod namespace must have
 * a class_1747 item of the same id. Selected block states must carry their hardness, resistance,
 * light, sound, offset and piston settings. The tests also check that the log strips, that the
 * creative tab lists its entries in a fixed order, that the client assigns render layers, and that
 * the bloom stands only on class_2246.field_10471. Each test first touches TheMod.ENTRYPOINTS, so
 * TheMod's static initializer has run the launch before any registry is read.
 */
package com.zentedor.justthebeginning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.zentedor.justthebeginning.item.ModItemGroups;
import com.zentedor.justthebeginning.item.ModItems;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_8128;

class BlocksTest {
    /**
     * Registry paths in the order the tab must show them; the tab test maps each stack to its
     * item's path and compares the whole list, so adding or moving a tab entry means editing this
     * list too.
     */
    private static final List<String> TAB_ORDER = List.of("voidstone", "voidstone_bricks", "cracked_voidstone_bricks",
            "chorus_crystal", "chorus_crystal_block", "end_log", "stripped_end_log", "end_planks", "void_bloom",
            "ender_lamp", "the_end");

    @Test
    void blocksCarryTheirSettingsAndABlockItemOfTheSameId() {
        // Reading ENTRYPOINTS forces TheMod's class initialization, which launches the mod;
        // without it the registries could be walked before the mod registered anything.
        TheMod.ENTRYPOINTS.size();
        // Walks every registered block and keeps those whose namespace is the mod id. It then
        // looks up the item with the same id; the cast throws if that item is not a class_1747, so
        // the loop checks both the item's type and that it points back to the same block.
        for (class_2248 block : class_7923.field_41175) {
            if (class_7923.field_41175.method_10221(block).method_12836().equals(JustTheBeginning.MOD_ID)) {
                class_1747 item = (class_1747) class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(block));
                assertSame(block, item.getBlock());
            }
        }
        class_2680 voidstone = ModBlocks.VOIDSTONE.method_9564();
        // Three values go into one list so a single failure shows all of them: hardness 3.5,
        // resistance 6.0, and a tool required.
        assertEquals(List.of(3.5F, 6.0F, true), List.of(voidstone.getHardness(), voidstone.getResistance(), voidstone.isToolRequired()));
        assertSame(class_2498.field_11544, voidstone.getSoundGroup());
        // Light levels are compared together: 12 for the crystal, 8 for the crystal block, 15 for
        // the lamp.
        assertEquals(List.of(12, 8, 15), List.of(ModBlocks.CHORUS_CRYSTAL.method_9564().method_26213(),
                ModBlocks.CHORUS_CRYSTAL_BLOCK.method_9564().method_26213(), ModBlocks.ENDER_LAMP.method_9564().method_26213()));
        assertFalse(ModBlocks.CHORUS_CRYSTAL.method_9564().blocksMovement());
        class_2680 bloom = ModBlocks.VOID_BLOOM.method_9564();
        assertEquals(List.of(0.0F, false), List.of(bloom.getHardness(), bloom.blocksMovement()));
        assertSame(class_2498.field_11535, bloom.getSoundGroup());
        // Offset type and piston behaviour are compared by identity with the constants field_10657
        // and field_15971.
        assertSame(class_4970.class_2250.field_10657, bloom.getOffsetType());
        assertSame(class_3619.field_15971, bloom.getPistonBehavior());
        assertEquals(3.0F, ModBlocks.END_SLAB.method_9564().getResistance());
        // The stairs' base state must be the very default state of END_PLANKS, not just an equal
        // one.
        assertSame(ModBlocks.END_PLANKS.method_9564(), ((class_2510) ModBlocks.END_STAIRS).getBaseState());
    }

    @Test
    void endLogStripsToStrippedEndLogAndBothHaveAnAxis() {
        TheMod.ENTRYPOINTS.size();
        assertSame(ModBlocks.STRIPPED_END_LOG, StrippableBlockRegistry.getStripped(ModBlocks.END_LOG));
        assertTrue(ModBlocks.STRIPPED_END_LOG.method_9564().contains(class_2465.field_11459));
    }

    @Test
    void creativeTabShowsItsTitleIconAndEntriesInOrder() {
        TheMod.ENTRYPOINTS.size();
        class_1761 group = ModItemGroups.JUST_THE_BEGINNING_GROUP;
        assertEquals("Just the Beginning", group.method_7737().getString());
        assertSame(ModItems.THE_END, group.method_7747().method_7909());
        // The entries are filled by updateEntries, so method_47313 is only read after this call.
        group.updateEntries(new class_8128(false));
        assertEquals(TAB_ORDER, group.method_47313().stream()
                .map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832()).toList());
    }

    @Test
    void clientPutsTheTwoSeeThroughBlocksOnTheCutoutLayer() {
        TheMod.ENTRYPOINTS.size();
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.VOID_BLOOM));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.CHORUS_CRYSTAL));
        // The lamp is opaque, so it must stay on the SOLID layer.
        assertSame(class_1921.SOLID, BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.ENDER_LAMP));
    }

    @Test
    void chorusCrystalRisesAnEndRodFromInsideItselfOnOneCallInThree() {
        TheMod.ENTRYPOINTS.size();
        class_3218 world = new class_3218(class_1937.field_25181, 63, 0L);
        class_2338 pos = new class_2338(5, 70, -3);
        class_5819 random = class_5819.method_43049(42L);
        // With seed 42, 3000 calls at one in three should give about 1000 particles; the check
        // accepts anything strictly between 900 and 1100.
        for (int i = 0; i < 3000; i++) {
            ModBlocks.CHORUS_CRYSTAL.method_9496(ModBlocks.CHORUS_CRYSTAL.method_9564(), world, pos, random);
        }
        assertTrue(world.particles.size() > 900 && world.particles.size() < 1100, "particles: " + world.particles.size());
        for (class_1937.Particle p : world.particles) {
            assertSame(class_2398.field_11207, p.type());
            // Each particle must start inside the crystal's own cell, from (5, 70, -3) up to but
            // not including (6, 71, -2).
            assertTrue(p.x() >= 5 && p.x() < 6 && p.y() >= 70 && p.y() < 71 && p.z() >= -3 && p.z() < -2, p.toString());
            assertEquals(List.of(0.0, 0.02, 0.0), List.of(p.dx(), p.dy(), p.dz()));
        }
    }

    @Test
    void voidBloomStandsOnEndStoneOnly() {
        TheMod.ENTRYPOINTS.size();
        class_3218 world = new class_3218(class_1937.field_25181, 63, 0L);
        class_2680 bloom = ModBlocks.VOID_BLOOM.method_9564();
        assertTrue(bloom.canPlaceAt(world, new class_2338(0, 64, 0)));
        // In this world y 63 is class_2246.field_10471, so the bloom at y 64 is accepted;
        // replacing that floor with field_10540 makes VoidBloomBlock.method_9695 return false.
        world.method_8652(new class_2338(0, 63, 0), class_2246.field_10540.method_9564(), 2);
        assertFalse(bloom.canPlaceAt(world, new class_2338(0, 64, 0)));
        // At y 80 the block below, at y 79, is not class_2246.field_10471, so placement is
        // refused.
        assertFalse(bloom.canPlaceAt(world, new class_2338(0, 80, 0)));
    }
}
