/*
 * Hollows out a spherical geode centred on the origin, which must itself be field_10471; the other
 * features test the block below instead. Each cell of a cube of half-size radius + 1 is sorted by
 * its squared distance from the centre. The core is cleared and sometimes gets CHORUS_CRYSTAL, a
 * shell mixes CHORUS_CRYSTAL_BLOCK and VOIDSTONE, and an outer VOIDSTONE layer is added only where
 * field_10471 already was.
 */
package com.zentedor.justthebeginning.world.feature;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class CrystalGeodeFeature extends class_3031<class_3111> {

    public CrystalGeodeFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        if (!world.method_8320(origin).method_27852(class_2246.field_10471)) return false;

        // The radius is 3 or 4.
        int radius = 3 + random.method_43048(2);
        class_2680 outerState = ModBlocks.VOIDSTONE.method_9564();
        class_2680 innerState = ModBlocks.CHORUS_CRYSTAL_BLOCK.method_9564();
        class_2680 crystalState = ModBlocks.CHORUS_CRYSTAL.method_9564();

        for (int x = -radius - 1; x <= radius + 1; x++) {
            for (int y = -radius - 1; y <= radius + 1; y++) {
                for (int z = -radius - 1; z <= radius + 1; z++) {
                    int distSq = x * x + y * y + z * z;
                    class_2338 pos = origin.method_10069(x, y, z);

                    // For example, with radius 3: a distSq of 0–4 is core, 5–9 is shell, and 10–16
                    // is the outer layer. Corners beyond 16 are not touched.
                    if (distSq <= (radius - 1) * (radius - 1)) {
                        world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
                        // The loop runs y upward for each x, so the cell below has already been
                        // processed. A crystal can therefore only form on a core cell directly
                        // above a shell cell that became CHORUS_CRYSTAL_BLOCK, which is the cavity
                        // floor, since core cells below it are cleared. The roll is 1 in 6.
                        if (random.method_43048(6) == 0 && world.method_8320(pos.method_10074()).method_27852(ModBlocks.CHORUS_CRYSTAL_BLOCK)) {
                            world.method_8652(pos, crystalState, 2);
                        }
                    } else if (distSq <= radius * radius) {
                        // Two in three shell cells become CHORUS_CRYSTAL_BLOCK and the rest
                        // VOIDSTONE.
                        if (random.method_43048(3) != 0) {
                            world.method_8652(pos, innerState, 2);
                        } else {
                            world.method_8652(pos, outerState, 2);
                        }
                    } else if (distSq <= (radius + 1) * (radius + 1) && world.method_8320(pos).method_27852(class_2246.field_10471)) {
                        // Outer cells that are not field_10471 stay as they are, so the geode does
                        // not build out into open space.
                        world.method_8652(pos, outerState, 2);
                    }
                }
            }
        }
        return true;
    }
}
