/*
 * Walks a wandering, patchy VOIDSTONE path out from the origin when the block under it is
 * field_10471. The walker takes 15 to 34 horizontal steps and turns with a 1 in 4 chance after
 * each one. At every step it stamps a small disc and moves each disc cell to the local surface
 * with a down-then-up scan. Only field_10471 surface cells inside the allowed chunk range are
 * converted.
 */
package com.zentedor.justthebeginning.world.feature;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class EndPathFeature extends class_3031<class_3111> {

    public EndPathFeature(Codec<class_3111> configCodec) {

        super(configCodec);

    }



    @Override

    public boolean method_13151(class_5821<class_3111> context) {

        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        class_5819 random = context.method_33654();



        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;



        int length = 15 + random.method_43048(20);

        // current always stays at the origin's height. Only the stamped cells are moved onto the
        // terrain, so the walk itself never climbs or descends.
        class_2338 current = origin;

        class_2350 currentDir = class_2350.class_2353.field_11062.method_10183(random);

        class_2680 pathState = ModBlocks.VOIDSTONE.method_9564();



        for (int i = 0; i < length; i++) {

            // The width is 1 or 2 and is chosen again every step. Width 1 stamps a 5-cell plus
            // shape and width 2 stamps 13 cells.
            int width = 1 + random.method_43048(2);

            for (int x = -width; x <= width; x++) {

                for (int z = -width; z <= width; z++) {

                    if (x * x + z * z <= width * width) {

                        class_2338 pos = current.method_10069(x, 0, z);



                        // 1. Scan down to find the ground
                        while (world.method_8320(pos).method_45474() && pos.method_10264() > 0) {

                            pos = pos.method_10074();

                        }



                        // 2. Scan up to find the top surface (walkable top)
                        while (!world.method_8320(pos.method_10084()).method_45474() && pos.method_10264() < 255) {

                            pos = pos.method_10084();

                        }



                        // About half of the matching blocks are skipped, leaving a patchy path. World
                        // generation writes only into the origin's chunk and the eight around it, so the
                        // path ends at their edge.
                        if (world.method_8320(pos).method_27852(class_2246.field_10471) && random.method_43056()
                                && Math.abs((pos.method_10263() >> 4) - (origin.method_10263() >> 4)) <= 1
                                && Math.abs((pos.method_10260() >> 4) - (origin.method_10260() >> 4)) <= 1) {

                            world.method_8652(pos, pathState, 2);

                        }

                    }

                }

            }

            current = current.method_10093(currentDir);

            // The turn is chosen after the move, by a coin flip between method_10170 and
            // method_10160 of the current direction.
            if (random.method_43048(4) == 0) currentDir = random.method_43056() ? currentDir.method_10170() : currentDir.method_10160();

        }

        return true;

    }

}
