/*
 * Scatters 2 to 5 broken pillars around the origin when the block under it is field_10471. Each
 * pillar base is offset from the origin, moved to the surface with a down-then-up scan, and built
 * only if that surface is field_10471. A pillar is a column of field_10462 with random gaps and a
 * field_10001 cap, followed by scattered rubble at the level just above the base. Pillars are
 * built one at a time, so a later base that lands on an earlier pillar finds a top that is not
 * field_10471 and is skipped.
 */
package com.zentedor.justthebeginning.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class EndStoneBrickRuinFeature extends class_3031<class_3111> {

    public EndStoneBrickRuinFeature(Codec<class_3111> configCodec) {

        super(configCodec);

    }



    @Override

    public boolean method_13151(class_5821<class_3111> context) {

        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        class_5819 random = context.method_33654();



        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;



        int numPillars = 2 + random.method_43048(4);

        for (int i = 0; i < numPillars; i++) {

            // nextInt(10) − 5 gives offsets from −5 to 4, one block further on the negative side.
            int offsetX = random.method_43048(10) - 5;

            int offsetZ = random.method_43048(10) - 5;

            class_2338 pillarBase = origin.method_10069(offsetX, 0, offsetZ);



            // 1. Scan down to find the ground
            while (world.method_8320(pillarBase).method_45474() && pillarBase.method_10264() > 0) {

                pillarBase = pillarBase.method_10074();

            }



            // 2. Scan up to find the top surface (air pocket)
            while (!world.method_8320(pillarBase.method_10084()).method_45474() && pillarBase.method_10264() < 255) {

                pillarBase = pillarBase.method_10084();

            }



            if (world.method_8320(pillarBase).method_27852(class_2246.field_10471)) {

                // The height is 5 to 14. Only cells that pass method_45474 are written, so an
                // obstruction leaves a gap and the column continues above it.
                int height = 5 + random.method_43048(10);

                for (int y = 0; y < height; y++) {

                    class_2338 p = pillarBase.method_10086(y + 1);

                    if (world.method_8320(p).method_45474()) {

                        // The cap is checked before the 1 in 8 gap roll, so the top cell is always
                        // field_10001 when it is open.
                        if (y == height - 1) {

                            world.method_8652(p, class_2246.field_10001.method_9564(), 2);

                        } else if (random.method_43048(8) != 0) {

                            world.method_8652(p, class_2246.field_10462.method_9564(), 2);

                        }

                    }

                }



                for (int x = -2; x <= 2; x++) {

                    for (int z = -2; z <= 2; z++) {

                        // Each of the 25 cells around the base gets rubble with a 1 in 3 chance,
                        // about 8 on average. The centre cell is the pillar's first block, so
                        // rubble can fill it only when that block was left out.
                        if (random.method_43048(3) == 0) {

                            class_2338 rubblePos = pillarBase.method_10069(x, 1, z);

                            if (world.method_8320(rubblePos).method_45474()) {

                                world.method_8652(rubblePos, random.method_43056() ? class_2246.field_10001.method_9564() : class_2246.field_10462.method_9564(), 2);

                            }

                        }

                    }

                }

            }

        }

        return true;

    }

}
