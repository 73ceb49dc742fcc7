/*
 * Converts class_2246.field_10471 blocks in the low part of the origin's chunk into the mod's
 * voidstone. Below a fixed height every such block is converted, and in a band above it the chance
 * falls with height. The position of the origin inside the chunk does not matter: every column of
 * the 16 by 16 chunk is scanned from y 255 down to 0. The result reports whether any block was
 * actually changed.
 */
package com.zentedor.justthebeginning.world.feature;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class VoidstoneTransitionFeature extends class_3031<class_3111> {
    public VoidstoneTransitionFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        class_1923 chunkPos = new class_1923(origin);
        int startX = chunkPos.method_8326();
        int startZ = chunkPos.method_8328();
        class_2680 voidstone = ModBlocks.VOIDSTONE.method_9564();

        boolean generated = false;

        for(int x = 0; x < 16; x++) {
            for(int z = 0; z < 16; z++) {
                int depthInStone = 0;

                for(int y = 255; y >= 0; y--) {
                    class_2338 pos = new class_2338(startX + x, y, startZ + z);
                    if(world.method_8320(pos).method_27852(class_2246.field_10471)) {
                        depthInStone++;

                        // Levels 0 to 25 are always converted. Levels 26 to 40 are converted with
                        // chance (40 - y) / 15: y 26 gives 14/15, y 33 gives 7/15 and y 40 gives
                        // 0, so the boundary blends over about 15 layers.
                        if(y <= 25) {
                            world.method_8652(pos, voidstone, 2);
                            generated = true;
                        } else if(y <= 40) {
                            double chance = (40.0 - y) / 15.0;
                            if(random.method_43058() < chance) {
                                world.method_8652(pos, voidstone, 2);
                                generated = true;
                            }
                        }
                    } else {
                        depthInStone = 0;
                    }
                }
            }
        }

        // This is false when nothing was converted, for example in a chunk with no such block
        // below y 40.
        return generated;
    }
}
