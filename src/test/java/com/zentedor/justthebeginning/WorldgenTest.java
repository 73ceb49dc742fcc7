/*
 * Checks world generation. Every End biome must resolve its sixteen placed features. Each listed
 * feature builds its block on ground and changes nothing over the void. end_path stays near its
 * origin, the boulder rests on the ground, and void blooms in the server's End stand only on end
 * stone. The distance_mask density function and the endermite_spawner processor are checked with
 * fixed inputs. Feature tests build their own class_3218; the bloom and biome tests read the End
 * that TheMod.SERVER generated at launch.
 */
package com.zentedor.justthebeginning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.zentedor.justthebeginning.block.ModBlocks;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_3491;
import net.minecraft.class_3499;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6910;
import net.minecraft.class_7923;
import net.minecraft.class_8960;
import net.minecraft.class_8967;
import net.minecraft.server.MinecraftServer;

class WorldgenTest {
    /**
     * Counts matching blocks from y 0 to 127 in a square of side 2 × radius + 1 around the
     * center's x and z; the center's own y is ignored.
     */
    private static int count(class_3218 world, class_2248 block, class_2338 center, int radius) {
        int found = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = -radius; z <= radius; z++) {
                    found += world.method_8320(new class_2338(center.method_10263() + x, y, center.method_10260() + z)).method_27852(block) ? 1 : 0;
                }
            }
        }
        return found;
    }

    @Test
    void theEndResolvesEveryPlacedFeatureToItsFeatureInEveryBiome() {
        // For each biome, placed feature paths map to their feature type. toMap throws on a
        // repeated path, so a placed feature generated twice in one biome fails the test. Each
        // path must name the mod's feature of the same name, except void_bloom_patch, which is
        // minecraft:random_patch.
        for (String biome : MinecraftServer.END_BIOMES) {
            Map<String, String> types = TheMod.SERVER.getGenerated().stream().filter(g -> g.biome().equals(biome))
                    .collect(Collectors.toMap(g -> g.placedFeature().method_12832(), MinecraftServer.Generated::featureType));
            assertEquals(16, types.size(), biome);
            types.forEach((path, type) -> assertEquals(path.equals("void_bloom_patch") ? "minecraft:random_patch" : "justthebeginning:" + path, type));
        }
    }

    /** Each feature on flat end stone at y 64 (the geode inside it at y 40), and the same over the void. */
    @ParameterizedTest
    @CsvSource({"voidstone_boulder, voidstone", "fallen_pillar, minecraft:end_stone_bricks", "crystal_geode, chorus_crystal_block",
            "end_path, voidstone", "voidstone_transition, voidstone", "obsidian_boulder, minecraft:obsidian",
            "basalt_vent, minecraft:magma_block", "bone_pile, minecraft:bone_block", "end_stone_brick_ruin, minecraft:end_stone_bricks",
            "obsidian_spike, minecraft:obsidian", "blackstone_spire, minecraft:blackstone", "soul_sand_patch, minecraft:soul_soil",
            "crying_obsidian_meteor, minecraft:crying_obsidian", "dead_end_tree, end_log", "end_gravel_patch, minecraft:gravel"})
    void featureBuildsWhereItsGroundRuleHoldsAndNothingElsewhere(String path, String block) {
        // Every CSV path must be a feature with a class_3111 config, or the unchecked cast breaks
        // at method_13151.
        class_3031<class_3111> feature = (class_3031<class_3111>) class_7923.field_41144.method_10223(TheMod.id(path));
        // Names holding a colon are parsed as full ids; bare names get the mod namespace.
        class_2248 expected = class_7923.field_41175.method_10223(block.contains(":") ? class_2960.parse(block) : TheMod.id(block));
        // Origin y 64 sits just above the ground at 63; crystal_geode is placed at 40, inside the
        // ground.
        class_2338 origin = new class_2338(0, path.equals("crystal_geode") ? 40 : 64, 0);
        for (int seed = 0; seed < 3; seed++) {
            class_3218 ground = new class_3218(class_1937.field_25181, 63, seed);
            // On ground, generation must return true and place the expected block within 24 blocks
            // horizontally.
            assertTrue(feature.method_13151(new class_5821<>(ground, class_5819.method_43049(seed), origin, class_3111.field_24894)));
            assertTrue(count(ground, expected, origin, 24) > 0, path + " placed no " + block);
            class_3218 voidWorld = new class_3218(class_1937.field_25181, -1, seed);
            // In the world built with -1 the same call must return false and record no block
            // change. VoidstoneBoulderFeature, for example, returns before its loop when the block
            // below the origin is not class_2246.field_10471.
            assertFalse(feature.method_13151(new class_5821<>(voidWorld, class_5819.method_43049(seed), origin, class_3111.field_24894)));
            assertEquals(0, voidWorld.getBlockChanges(), path);
        }
    }

    @Test
    void endPathWritesOnlyIntoTheChunksAroundItsOrigin() {
        class_3031<class_3111> feature = (class_3031<class_3111>) class_7923.field_41144.method_10223(TheMod.id("end_path"));
        // Twenty seeds; only voidstone at y 63 is checked, over a square reaching 40 blocks from
        // the origin.
        for (int seed = 0; seed < 20; seed++) {
            class_3218 ground = new class_3218(class_1937.field_25181, 63, seed);
            feature.method_13151(new class_5821<>(ground, class_5819.method_43049(seed), new class_2338(0, 64, 0), class_3111.field_24894));
            // The origin's chunk spans 0 to 15, so generation may write from -16 to 31.
            for (int x = -40; x <= 40; x++) {
                for (int z = -40; z <= 40; z++) {
                    boolean outside = x < -16 || x > 31 || z < -16 || z > 31;
                    assertFalse(outside && ground.method_8320(new class_2338(x, 63, z)).method_27852(ModBlocks.VOIDSTONE), seed + ": " + x + ", " + z);
                }
            }
        }
    }

    @Test
    void boulderRestsOnTheGroundAroundItsOrigin() {
        class_3218 world = new class_3218(class_1937.field_25181, 63, 0L);
        class_2338 origin = new class_2338(0, 64, 0);
        TheMod.ENTRYPOINTS.size();
        // Built directly with codec field_24893 instead of taken from the registry.
        new com.zentedor.justthebeginning.world.feature.VoidstoneBoulderFeature(class_3111.field_24893)
                .method_13151(new class_5821<>(world, class_5819.method_43049(1L), origin, class_3111.field_24894));
        // The center sits radius above the origin, and the cell at offset (0, -radius, 0) is the
        // origin itself. It gives x² + y² + z² = radius², which is within the bound for any random
        // addition, so the origin is always in the shape.
        assertTrue(world.method_8320(origin).method_27852(ModBlocks.VOIDSTONE));
        // The loop's lowest y is the origin's layer, so the end stone below is never visited, even
        // though the feature may overwrite class_2246.field_10471.
        assertTrue(world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471));
    }

    @Test
    void voidBloomPatchPlantsBloomsOnEndStone() {
        class_3218 end = TheMod.SERVER.getEnd();
        int blooms = 0;
        for (MinecraftServer.Generated g : TheMod.SERVER.getGenerated()) {
            if (g.placedFeature().method_12832().equals("void_bloom_patch")) {
                // Sums the block changes of every void_bloom_patch generation in the End.
                blooms += g.blocksChanged();
            }
        }
        int checked = 0;
        for (int x = 0; x < 16 * MinecraftServer.END_BIOMES.size(); x++) {
            for (int z = -8; z < 24; z++) {
                // y starts at 1 so the block below stays at y 0 or above.
                for (int y = 1; y < 128; y++) {
                    if (end.method_8320(new class_2338(x, y, z)).method_27852(ModBlocks.VOID_BLOOM)) {
                        assertTrue(end.method_8320(new class_2338(x, y - 1, z)).method_27852(class_2246.field_10471));
                        checked++;
                    }
                }
            }
        }
        assertTrue(blooms > 0);
        // Every bloom found stands on end stone, and the counts match, so each block changed by
        // the patches is a bloom inside the scanned area.
        assertEquals(blooms, checked);
    }

    @Test
    void distanceMaskIsZeroNearTheAxisRampsAndIsOneFarOut() {
        class_6910 mask = class_7923.field_41160.method_10223(TheMod.id("distance_mask")).decode();
        // Distances from the axis are 0, 999, 1000 (600, 800), 1250, 1500, 2000 and about 70_711;
        // the density is 0 up to 1000, 0.5 at 1250 and 1 from 1500 on.
        int[][] positions = {{0, 0}, {999, 0}, {600, 800}, {1250, 0}, {0, -1500}, {2000, 0}, {50_000, 50_000}};
        double[] densities = new double[positions.length];
        // method_40470 fills the densities array, asking the lambda for each index's x and z.
        mask.method_40470(densities, index -> new class_6910.class_6912() {
            public int comp_371() {
                return positions[index][0];
            }

            public int comp_373() {
                return positions[index][1];
            }
        });
        assertEquals(List.of(0.0, 0.0, 0.0, 0.5, 1.0, 1.0, 1.0), java.util.Arrays.stream(densities).boxed().toList());
        // The function declares its minimum 0 and maximum 1.
        assertEquals(List.of(0.0, 1.0), List.of(mask.comp_377(), mask.comp_378()));
    }

    @Test
    void endermiteSpawnerProcessorRewritesSpawnersAndPassesOtherBlocks() {
        class_3491 processor = class_7923.field_41161.method_10223(TheMod.id("endermite_spawner")).codec().decode();
        class_2338 pos = new class_2338(1, 2, 3);
        // A class_2246.field_10260 block with no data comes back holding spawn data for
        // minecraft:endermite.
        class_3499.class_3501 spawner = processor.method_15110(null, pos, pos, null,
                new class_3499.class_3501(pos, class_2246.field_10260.method_9564(), null), null);
        assertEquals("minecraft:endermite", spawner.comp_1343().method_10562("SpawnData").method_10562("entity").method_10558("id"));

        class_2487 original = new class_2487();
        original.method_10566("normal_config", new class_2487());
        // A field_47336 block whose data has only normal_config gets both normal_config and
        // ominous_config, each holding one endermite potential of weight 1.
        class_3499.class_3501 trial = processor.method_15110(null, pos, pos, null,
                new class_3499.class_3501(pos, class_2246.field_47336.method_9564(), original), null);
        for (String config : List.of("normal_config", "ominous_config")) {
            class_2487 potential = (class_2487) trial.comp_1343().method_10562(config).method_10554("spawn_potentials", 10).get(0);
            assertEquals("minecraft:endermite", potential.method_10562("data").method_10562("entity").method_10558("id"));
            assertEquals(1, potential.method_10550("weight"));
        }
        // The trial block's field_47349 property is set to field_47384 and its position is kept.
        assertSame(class_8967.field_47384, trial.comp_1342().method_11654(class_8960.field_47349));
        assertEquals(pos, trial.comp_1341());
        // The input compound still has no spawn_potentials, so the processor writes into a copy.
        assertFalse(original.method_10562("normal_config").method_10545("spawn_potentials"));

        class_3499.class_3501 stone = new class_3499.class_3501(pos, class_2246.field_10471.method_9564(), null);
        // Other blocks are returned as the same object, with their data still null.
        assertSame(stone, processor.method_15110(null, pos, pos, null, stone, null));
        assertNull(stone.comp_1343());
    }
}
