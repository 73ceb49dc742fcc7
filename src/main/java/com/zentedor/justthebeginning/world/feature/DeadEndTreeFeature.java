/*
 * Grows a branching tree from the origin when the block under it is field_10471. Five roots spread
 * downward from two above the origin, then the trunk rises from the origin, and both are built by
 * the recursive generateBranch. At each step generateBranch stamps a rough ball of END_LOG, turns
 * its direction a little, shrinks the thickness, and may call itself to start a thinner side
 * branch. Upward branches can also hang short columns of STRIPPED_END_LOG. All calls share one
 * random source, so the result depends on the order of calls.
 */
package com.zentedor.justthebeginning.world.feature;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class DeadEndTreeFeature extends class_3031<class_3111> {

    public DeadEndTreeFeature(Codec<class_3111> configCodec) {

        super(configCodec);

    }



    @Override

    public boolean method_13151(class_5821<class_3111> context) {

        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        class_5819 random = context.method_33654();



        if (!world.method_8320(origin.method_10074()).method_27852(class_2246.field_10471)) return false;



        class_2680 logY = ModBlocks.END_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);



        // The trunk is 12 to 19 long with a thickness of 2.5 to 3.5.
        int trunkHeight = 12 + random.method_43048(8);

        float trunkThickness = 2.5f + random.method_43057();

        for (int i = 0; i < 5; i++) {

            // Roots are spaced 72 degrees apart, and each is turned by up to one extra radian. The
            // −0.5 y component tilts them downward before normalising.
            double angle = i * (Math.PI * 2.0 / 5.0) + random.method_43058();

            class_243 dir = new class_243(Math.cos(angle), -0.5, Math.sin(angle)).method_1029();

            // Roots are 5 to 8 long and 80% as thick as the trunk.
            generateBranch(world, origin.method_10086(2), dir, 5 + random.method_43048(4), trunkThickness * 0.8f, random, logY, true);

        }

        generateBranch(world, origin, new class_243(0, 1, 0), trunkHeight, trunkThickness, random, logY, false);



        return true;

    }



    private void generateBranch(class_5281 world, class_2338 start, class_243 direction, int length, float thickness, class_5819 random, class_2680 logState, boolean isRoot) {

        // This is the recursion floor. Thickness drops by 15% per step and children start at 80%
        // of that, so chains end once the thickness reaches 0.4 or the length reaches 0.
        if (length <= 0 || thickness <= 0.4f) return;



        class_2338 current = start;

        class_243 currentDir = direction.method_1029();



        for (int i = 0; i < length; i++) {

            // For example, a thickness of 2.5 rounds to a ball radius of 3, and max keeps the
            // radius at least 1 for thin tips.
            int r = Math.max(1, Math.round(thickness));

            for (int x = -r; x <= r; x++) {

                for (int y = -r; y <= r; y++) {

                    for (int z = -r; z <= r; z++) {

                        // The random 0..1 added to r² lets some edge cells in, which roughens the
                        // ball.
                        if (x * x + y * y + z * z <= r * r + random.method_43057()) {

                            class_2338 p = current.method_10069(x, y, z);

                            if (world.method_8320(p).method_45474() || world.method_8320(p).method_27852(class_2246.field_10471)) {

                                world.method_8652(p, logState, 3);

                            }

                        }

                    }

                }

            }



            // The move uses the rounded components of a unit vector. At least one component is at
            // least 0.577 in size and rounds to ±1, so every step moves at least one block,
            // possibly diagonally.
            current = current.method_10069((int)Math.round(currentDir.field_1352), (int)Math.round(currentDir.field_1351), (int)Math.round(currentDir.field_1350));

            if (!isRoot) {

                // Upward branches drift sideways by up to ±0.3 and get a y nudge between −0.1 and
                // +0.3, which biases them upward.
                currentDir = currentDir.method_1031((random.method_43058() - 0.5) * 0.6, (random.method_43058() * 0.4) - 0.1, (random.method_43058() - 0.5) * 0.6).method_1029();

            } else {

                // Roots drift sideways by only ±0.1 and get a steady −0.3 on y, which keeps
                // pulling them downward.
                currentDir = currentDir.method_1031((random.method_43058() - 0.5) * 0.2, -0.3, (random.method_43058() - 0.5) * 0.2).method_1029();

            }

            // For example, 3.0 falls to about 1.33 after five steps, which triggers the
            // hanging-column check below.
            thickness *= 0.85f;



            // While the thickness is above 0.5, a split happens with a 1 in 3 chance on branches
            // and 1 in 4 on roots.
            if (thickness > 0.5f && random.method_43048(isRoot ? 4 : 3) == 0) {

                // The split direction starts from method_1036 of currentDir with the vertical unit
                // vector, is flipped at random, and has currentDir added. It is then tilted up for
                // branches or down for roots and normalised.
                class_243 splitDir = currentDir.method_1036(new class_243(0, 1, 0)).method_1029();

                if (random.method_43056()) splitDir = splitDir.method_1021(-1);

                splitDir = splitDir.method_1019(currentDir).method_1031(0, isRoot ? -0.5 : 0.5, 0).method_1029();

                // A child gets the steps remaining in this branch plus 0..2, and 80% of the
                // already reduced thickness.
                generateBranch(world, current, splitDir, length - i + random.method_43048(3), thickness * 0.8f, random, logState, isRoot);

            }



            // Thin upward branches (thickness at most 1.5) hang a column with a 1 in 6 chance per
            // step. The column starts a rounded thickness below the branch so it begins below the
            // log ball, and it stops at the first cell that fails method_45474.
            if (!isRoot && thickness <= 1.5f && random.method_43048(6) == 0) {

                int vineLength = 3 + random.method_43048(7);

                class_2338 vinePos = current.method_10087(Math.max(1, Math.round(thickness)));

                for (int v = 0; v < vineLength; v++) {

                    if (world.method_8320(vinePos).method_45474()) {

                        world.method_8652(vinePos, ModBlocks.STRIPPED_END_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052), 3);

                        vinePos = vinePos.method_10074();

                    } else break;

                }

            }

        }

    }

}
