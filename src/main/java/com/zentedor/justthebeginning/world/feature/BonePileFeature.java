/*
 * Lays out a skeleton starting at the origin when the block under it is field_10471. A spine of 10
 * to 24 blocks runs along a random horizontal direction and randomly steps up or down. Every third
 * step sends a rib out to each side; each rib runs sideways, rises, and curls back at its tip. The
 * three field_10166 states differ only in their class_2465.field_11459 value, which is set to the
 * vertical axis, the spine's axis or the rib's axis.
 */
package com.zentedor.justthebeginning.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class BonePileFeature extends class_3031<class_3111> {

    public BonePileFeature(Codec<class_3111> configCodec) {

        super(configCodec);

    }



    @Override

    public boolean method_13151(class_5821<class_3111> context) {

        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        class_5819 random = context.method_33654();



        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;



        // ribDir is taken from the randomly chosen spine direction through method_10170, and each
        // rib uses either ribDir or its opposite.
        class_2350 spineDir = class_2350.class_2353.field_11062.method_10183(random);

        class_2350 ribDir = spineDir.method_10170();

        class_2680 boneY = class_2246.field_10166.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);

        class_2680 boneSpine = class_2246.field_10166.method_9564().method_11657(class_2465.field_11459, spineDir.method_10166());

        class_2680 boneRib = class_2246.field_10166.method_9564().method_11657(class_2465.field_11459, ribDir.method_10166());



        int spineLength = 10 + random.method_43048(15);

        class_2338 currentPos = origin;

        for (int i = 0; i < spineLength; i++) {

            // The spine writes only over cells that pass method_45474 or are field_10471. The ribs
            // further down write without any check and overwrite whatever is there.
            if (world.method_8320(currentPos).method_45474() || world.method_8320(currentPos).method_27852(class_2246.field_10471)) {

                world.method_8652(currentPos, boneSpine, 2);

            }

            // The spine steps up with a 1 in 4 chance. Otherwise, another 1 in 4 roll (about 3/16
            // overall) steps it down, but only when the cell below passes method_45474. Ribs start
            // from this shifted position, and the horizontal step comes after them.
            if (random.method_43048(4) == 0) currentPos = currentPos.method_10084();

            else if (random.method_43048(4) == 0 && world.method_8320(currentPos.method_10074()).method_45474()) currentPos = currentPos.method_10074();



            // Ribs sprout at i = 0, 3, 6 and so on. With a spine length of 10 that is i 0, 3, 6
            // and 9, giving four pairs.
            if (i % 3 == 0) {

                for (int side = -1; side <= 1; side += 2) {

                    class_2338 ribPos = currentPos;

                    class_2350 currentRibDir = (side == 1) ? ribDir : ribDir.method_10153();

                    int ribHeight = 5 + random.method_43048(5);

                    int ribOutward = 3 + random.method_43048(4);

                    // The first ribOutward steps move sideways and the remaining ribHeight steps
                    // move up. For example, with ribOutward 3 and ribHeight 5: h 0–2 go outward, h
                    // 3–7 go up, and h 6 and 7 (h > 5) also step back inward, which curls the tip.
                    for (int h = 0; h < ribHeight + ribOutward; h++) {

                        if (h < ribOutward) {

                            ribPos = ribPos.method_10093(currentRibDir);

                            world.method_8652(ribPos, boneRib, 2);

                        } else {

                            ribPos = ribPos.method_10084();

                            if (h > ribHeight + ribOutward - 3) ribPos = ribPos.method_10093(currentRibDir.method_10153());

                            world.method_8652(ribPos, boneY, 2);

                        }

                    }

                }

            }

            currentPos = currentPos.method_10093(spineDir);

        }

        return true;

    }

}
