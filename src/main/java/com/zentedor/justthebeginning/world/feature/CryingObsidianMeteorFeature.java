/*
 * Carves a bowl-shaped crater around the origin, then places a small rough ball centred just below
 * the origin, when the block under the origin is field_10471. Crater columns use the same 30-above
 * drop as the basalt feature, and only columns that land on field_10471 are dug. Each dug column
 * is cleared above a floor of field_10540 (one in four) or field_10381. The ball is written
 * afterwards without checking what it replaces, so it overwrites any crater cells it overlaps. One
 * in three ball cells become field_22423 and the rest field_10540.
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

public class CryingObsidianMeteorFeature extends class_3031<class_3111> {

    public CryingObsidianMeteorFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;

        // The crater radius is 5 to 8.
        int craterRadius = 5 + random.method_43048(4);
        for (int x = -craterRadius; x <= craterRadius; x++) {
            for (int z = -craterRadius; z <= craterRadius; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist <= craterRadius) {
                    // The scan starts 30 above the origin and descends through method_45474 cells,
                    // stopping at y 0.
                    class_2338 pos = origin.method_10069(x, 30, z);
                    while (world.method_8320(pos).method_45474() && pos.method_10264() > 0) pos = pos.method_10074();

                    if (world.method_8320(pos).method_27852(class_2246.field_10471)) {
                        // For example, radius 6, dist 3 and a factor of 10 give 0.5 × 10 = 5.
                        // Cells pos to pos−4 are cleared and pos−5 becomes the floor. At the rim
                        // the depth is 0, so only the surface cell is replaced.
                        int depth = (int) ((1.0 - dist / craterRadius) * (8 + random.method_43048(4)));
                        for (int y = 0; y <= depth; y++) {
                            class_2338 current = pos.method_10087(y);
                            if (y == depth) {
                                world.method_8652(current, random.method_43048(4) == 0 ?
                                        class_2246.field_10540.method_9564() : class_2246.field_10381.method_9564(), 2);
                            } else {
                                world.method_8652(current, class_2246.field_10124.method_9564(), 2);
                            }
                        }
                    }
                }
            }
        }

        int meteorRadius = 2 + random.method_43048(2);
        // The ball has radius 2 or 3, and its centre sits 2 or 3 below the origin.
        class_2338 meteorCenter = origin.method_10087(2 + random.method_43048(2));
        for (int x = -meteorRadius; x <= meteorRadius; x++) {
            for (int y = -meteorRadius; y <= meteorRadius; y++) {
                for (int z = -meteorRadius; z <= meteorRadius; z++) {
                    // Adding 0 or 1 jitters the edge. With radius 2 the threshold is 4 or 5, so
                    // cells such as (2, 1, 0) appear only some of the time.
                    if (x * x + y * y + z * z <= (meteorRadius * meteorRadius) + random.method_43048(2)) {
                        class_2338 p = meteorCenter.method_10069(x, y, z);
                        if (random.method_43048(3) == 0) {
                            world.method_8652(p, class_2246.field_22423.method_9564(), 2);
                        } else {
                            world.method_8652(p, class_2246.field_10540.method_9564(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
