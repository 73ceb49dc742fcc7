/*
 * Builds a fallen pillar as a chain of rough spheres laid along one random horizontal direction
 * from the origin. Each sphere first drops down its column to the first block that is not
 * replaceable. Generation is refused unless the block under the origin is class_2246.field_10471.
 * Blocks are written only where the target is replaceable or that same block, and each placed
 * block is chosen at random from two states.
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

public class FallenPillarFeature extends class_3031<class_3111> {
    public FallenPillarFeature(Codec<class_3111> configCodec) {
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

        // Length is 8 to 13 steps and radius is 2 or 3. The direction has components in [-1, 1)
        // scaled to unit length, so step i lands about i blocks out: (0.6, 0.8) at i = 5 truncates
        // to offset (3, 0, 4).
        int length = 8 + random.method_43048(6);
        int radius = 2 + random.method_43048(2);
        double dirX = (random.method_43058() - 0.5) * 2;
        double dirZ = (random.method_43058() - 0.5) * 2;
        double mag = Math.sqrt(dirX * dirX + dirZ * dirZ);
        dirX /= mag;
        dirZ /= mag;

        for (int i = 0; i < length; i++) {
            // Find ground for current position
            class_2338 current = origin.method_10069((int)(dirX * i), 0, (int)(dirZ * i));
            while (world.method_8320(current).method_45474() && current.method_10264() > 0) {
                current = current.method_10074();
            }
            // Place a rough sphere of blocks at current position
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        // The random 0 or 1 roughens the surface. With radius 2, (1,1,1) scores 3
                        // and is always kept, while (2,1,0) scores 5 and is kept only when the
                        // extra is 1.
                        if (x * x + y * y + z * z <= radius * radius + random.method_43048(2)) {
                            // Shifting up by radius puts the sphere's lowest layer at the found
                            // ground position rather than half buried below it.
                            class_2338 p = current.method_10069(x, y + radius, z);
                            if (world.method_8320(p).method_45474() || world.method_8320(p).method_27852(class_2246.field_10471)) {
                                world.method_8652(
                                        p,
                                        random.method_43056() ? class_2246.field_10462.method_9564()
                                                : class_2246.field_10001.method_9564(),
                                        2
                                );
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
