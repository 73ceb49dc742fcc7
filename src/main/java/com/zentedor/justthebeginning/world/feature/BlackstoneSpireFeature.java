/*
 * Builds a leaning, tapering spire upward from the origin when the block under it is field_10471.
 * Each of 30 to 49 layers is a rough disc whose radius shrinks from a base of 5 to 9 down to 1,
 * and the disc is shifted sideways by an accumulating random walk. A cell is written only where it
 * passes method_45474 or is field_10471, so other existing blocks cut into the spire. One cell in
 * four becomes field_23874 and the rest become field_23869.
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

public class BlackstoneSpireFeature extends class_3031<class_3111> {

    public BlackstoneSpireFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;

        int height = 30 + random.method_43048(20);
        float baseRadius = 5.0f + random.method_43057() * 4.0f;


        double driftX = 0, driftZ = 0;

        for (int y = 0; y < height; y++) {
            float progress = (float) y / height;

            // The radius shrinks linearly with height and is rounded. For example, a base of 6 at
            // y 20 of 40 gives 6 × 0.5 = 3. Near the top the value rounds to 0, and max keeps at
            // least a 1-block disc.
            int currentRadius = Math.max(1, Math.round(baseRadius * (1.0f - progress)));

            // Each layer adds −0.75 to 0.75 on each axis, so the offset wanders and can keep
            // growing with height. The int cast below truncates toward zero.
            driftX += (random.method_43058() - 0.5) * 1.5;
            driftZ += (random.method_43058() - 0.5) * 1.5;

            for (int x = -currentRadius; x <= currentRadius; x++) {
                for (int z = -currentRadius; z <= currentRadius; z++) {
                    // The 0..2 added per cell roughens the disc edge. With radius 3, a cell at
                    // distance squared 10 or 11 may or may not be included.
                    if (x * x + z * z <= (currentRadius * currentRadius) + random.method_43048(3)) {
                        class_2338 pos = origin.method_10069(x + (int)driftX, y, z + (int)driftZ);

                        if (world.method_8320(pos).method_45474() || world.method_8320(pos).method_27852(class_2246.field_10471)) {
                            world.method_8652(pos, random.method_43048(4) == 0 ? class_2246.field_23874.method_9564() : class_2246.field_23869.method_9564(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
