package com.zentedor.justthebeginning.world.feature;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * A rough sphere of one block sitting on the ground at the origin. ObsidianBoulderFeature builds the
 * same shape from another block.
 */
public class VoidstoneBoulderFeature extends class_3031<class_3111> {
    private final class_2248 block;

    public VoidstoneBoulderFeature(Codec<class_3111> configCodec) {
        this(configCodec, ModBlocks.VOIDSTONE);
    }

    protected VoidstoneBoulderFeature(Codec<class_3111> configCodec, class_2248 block) {
        super(configCodec);
        this.block = block;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        // Generates only when the block below origin is class_2246.field_10471. Otherwise it
        // returns false and places nothing.
        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) {
            return false;
        }

        // Radius is 2 to 4. The center sits radius above the origin, so the lowest layer rests on
        // the ground.
        int radius = 2 + random.method_43048(3);
        class_2338 center = origin.method_10086(radius);

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // Adding 0 to 2 to radius squared roughens the edge.
                    if (x * x + y * y + z * z <= radius * radius + random.method_43048(3)) {
                        class_2338 p = center.method_10069(x, y, z);
                        if (world.method_8320(p).method_45474() || world.method_8320(p).method_27852(class_2246.field_10471)) {
                            world.method_8652(p, block.method_9564(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
