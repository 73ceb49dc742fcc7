/*
 * Resurfaces a roughly circular area around the origin column by column with one of two random
 * block states, sometimes adding a third block on top. Each column is first resolved to its
 * topmost solid block. Only columns whose surface is class_2246.field_10471 are changed. The whole
 * feature is refused when the block under the origin is not that block.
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

public class SoulSandPatchFeature extends class_3031<class_3111> {
    public SoulSandPatchFeature(Codec<class_3111> configCodec) {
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

        int radius = 5 + random.method_43048(4);

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Radius is 5 to 8, and subtracting 0 to 3 frays the rim. With radius 5, the point
                // (4, 3) scores 25 and is included only when the roll is 0, a one-in-four chance.
                if (x*x + z*z <= radius*radius - random.method_43048(4)) {
                    class_2338 pos = origin.method_10069(x, 0, z);

                    // The column first drops through replaceable blocks to ground, then climbs
                    // while the block above is not replaceable, so pos ends on top of the solid
                    // stack. The descent stops at y 0 and the climb stops at y 255.
                    for (; world.method_8320(pos).method_45474() && pos.method_10264() > 0; pos = pos.method_10074());
                    for (; !world.method_8320(pos.method_10084()).method_45474() && pos.method_10264() < 255; pos = pos.method_10084());

                    if (world.method_8320(pos).method_27852(class_2246.field_10471)) {
                        world.method_8652(pos,
                                random.method_43056() ? class_2246.field_10114.method_9564() : class_2246.field_22090.method_9564(),
                                2);

                        // About one changed block in fifteen also gets class_2246.field_22089
                        // placed above it, and only if that spot is replaceable.
                        if (random.method_43048(15) == 0 && world.method_8320(pos.method_10084()).method_45474()) {
                            world.method_8652(pos.method_10084(), class_2246.field_22089.method_9564(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
