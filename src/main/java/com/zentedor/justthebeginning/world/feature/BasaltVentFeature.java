/*
 * Digs a roughly circular basin around the origin, but only when the block under the origin is
 * field_10471. For each column within a radius of 8 to 13, it drops from 30 above the origin to
 * the first cell that fails method_45474. If that cell is field_10471 or field_22091, it clears a
 * hollow whose depth shrinks toward the rim and gives it a floor block. Rim columns of depth 0 are
 * capped instead, and a few inner columns get a vent pair at their floor. It returns false only
 * when the starting check fails.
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

public class BasaltVentFeature extends class_3031<class_3111> {

    public BasaltVentFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        // Returning false here means the world is left unchanged for this placement.
        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;

        // The radius is 8 plus 0..5, so it ranges from 8 to 13.
        int radius = 8 + random.method_43048(6);

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // This keeps a disc rather than the square loop: with radius 8 the corner (8, 8),
                // at a distance of about 11.3, is skipped.
                if (dist <= radius) {
                    // Each column starts 30 above the origin so that nearby ground higher than the
                    // origin is still found. The loop below descends while the cell passes
                    // method_45474, and it stops at y 0 so the scan cannot run below the world.
                    class_2338 pos = origin.method_10069(x, 30, z);

                    while (world.method_8320(pos).method_45474() && pos.method_10264() > 0) pos = pos.method_10074();

                    if (world.method_8320(pos).method_27852(class_2246.field_10471) || world.method_8320(pos).method_27852(class_2246.field_22091)) {
                        // Depth falls linearly from the centre to the rim and is truncated. For
                        // example, radius 10, dist 3 and a factor of 5 give 0.7 × 5 = 3.5, so 3.
                        // Cells pos to pos−2 are cleared and pos−3 becomes the floor. At dist ==
                        // radius the depth is always 0.
                        int depth = (int) ((1.0 - dist / radius) * (4 + random.method_43048(3)));
                        for (int y = 0; y <= depth; y++) {
                            class_2338 current = pos.method_10087(y);
                            if (y == depth) {
                                // Since y equals depth here, field_10164 needs a column deeper
                                // than 2 and within 40% of the radius. Every other floor is a coin
                                // flip between field_10092 and field_22091.
                                if (dist < radius * 0.4 && y > 2) {
                                    world.method_8652(current, class_2246.field_10164.method_9564(), 2);
                                } else {
                                    world.method_8652(current, random.method_43056() ? class_2246.field_10092.method_9564() : class_2246.field_22091.method_9564(), 2);
                                }
                            } else {
                                world.method_8652(current, class_2246.field_10124.method_9564(), 2);
                            }
                        }

                        // A depth of 0 occurs near the rim, where (1 − dist/radius) × factor < 1.
                        // The loop above already wrote pos once, and this overwrites it: one in
                        // three times with field_29032, otherwise with field_22091. Columns in the
                        // outer 30% also have a 1 in 10 chance of an extra block on top.
                        if (depth == 0) {
                            world.method_8652(pos, random.method_43048(3) == 0 ? class_2246.field_29032.method_9564() : class_2246.field_22091.method_9564(), 2);
                            if (dist > radius * 0.7 && random.method_43048(10) == 0) {
                                world.method_8652(pos.method_10084(), class_2246.field_22091.method_9564(), 2);
                            }
                        }

                        // About 1 in 15 columns within 60% of the radius get a vent. ventPos is
                        // the column's floor cell, so the floor written above is replaced, and the
                        // block beneath it is overwritten too.
                        if (dist < radius * 0.6 && random.method_43048(15) == 0) {
                            class_2338 ventPos = pos.method_10087(depth);
                            world.method_8652(ventPos.method_10074(), class_2246.field_17350.method_9564(), 2);
                            world.method_8652(ventPos, class_2246.field_10092.method_9564(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
