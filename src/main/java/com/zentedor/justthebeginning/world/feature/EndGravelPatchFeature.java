/*
 * Replaces surface blocks over a rough disc of radius 4 to 6 around the origin, when the block
 * under the origin is field_10471. Each column starts at the origin's height, scans down through
 * open cells, then climbs to the top of the solid run it is in. If that top cell is field_10471,
 * it becomes field_27165 (one in four) or field_10255. Because the scan starts at the origin's
 * height, ground above it is reached by the upward scan rather than by starting higher.
 */
package com.zentedor.justthebeginning.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class EndGravelPatchFeature extends class_3031<class_3111> {

    public EndGravelPatchFeature(Codec<class_3111> configCodec) {

        super(configCodec);

    }



    @Override

    public boolean method_13151(class_5821<class_3111> context) {

        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        class_5819 random = context.method_33654();



        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;



        // The radius is 4 to 6.
        int radius = 4 + random.method_43048(3);

        for (int x = -radius; x <= radius; x++) {

            for (int z = -radius; z <= radius; z++) {

                // The 0..2 added per column makes the edge ragged. With radius 4, columns at
                // distance squared 17 or 18 are sometimes included.
                if (x * x + z * z <= (radius * radius) + random.method_43048(3)) {

                    class_2338 pos = origin.method_10069(x, 0, z);



                    // 1. Scan down to find where the ground starts
                    while (world.method_8320(pos).method_45474() && pos.method_10264() > 0) {

                        pos = pos.method_10074();

                    }



                    // 2. Scan up to find the top surface
                    while (!world.method_8320(pos.method_10084()).method_45474() && pos.method_10264() < 255) {

                        // The upward scan is capped at y 255. It stops on the cell whose upper
                        // neighbour passes method_45474.
                        pos = pos.method_10084();

                    }



                    class_2680 stateBelow = world.method_8320(pos);

                    // Only field_10471 surfaces are converted; any other surface is left alone.
                    if (stateBelow.method_27852(class_2246.field_10471)) {

                        // 3. Replace the surface block directly
                        world.method_8652(pos, random.method_43048(4) == 0 ? class_2246.field_27165.method_9564() : class_2246.field_10255.method_9564(), 2);

                    }

                }

            }

        }

        return true;

    }

}
