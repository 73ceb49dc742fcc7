/*
 * Grows a tapering spike straight up from the origin as one horizontal disc per layer. The discs
 * shrink from the base radius to zero at the top and wobble sideways from layer to layer. Nothing
 * is built unless the block below the origin is class_2246.field_10471. Only replaceable blocks or
 * that block are overwritten, always with class_2246.field_10540.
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

public class ObsidianSpikeFeature extends class_3031<class_3111> {
    public ObsidianSpikeFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) {
            return false;
        }

        // Height is 15 to 39 layers and the base radius is 3 to 5.
        int height = 15 + random.method_43048(25);
        int radius = 3 + random.method_43048(3);

        for (int y = 0; y < height; y++) {
            float progress = (float) y / height;
            // The taper is linear. With radius 4 and height 20, layer 10 gets radius 2, and layer
            // 19 rounds 0.2 to 0, leaving one block, or a plus of five blocks when the random
            // extra in the disc test is 1.
            int currentRadius = Math.round(radius * (1 - progress));

            // Each layer multiplies a sine or cosine of y by a fresh 0 to 2 and truncates. For
            // example, y = 5 with a roll of 2 gives sin(1) × 2 ≈ 1.68, so the offset is 1.
            int xOffset = (int)(Math.sin(y * 0.2) * random.method_43048(3));
            int zOffset = (int)(Math.cos(y * 0.2) * random.method_43048(3));

            for (int x = -currentRadius; x <= currentRadius; x++) {
                for (int z = -currentRadius; z <= currentRadius; z++) {
                    if (x*x + z*z <= currentRadius*currentRadius + random.method_43048(2)) {
                        class_2338 pos = origin.method_10069(x + xOffset, y, z + zOffset);
                        if (world.method_8320(pos).method_45474() || world.method_8320(pos).method_27852(class_2246.field_10471)) {
                            world.method_8652(pos, class_2246.field_10540.method_9564(), 2);
                        }
                    }
                }
            }
        }

        return true;
    }
}
