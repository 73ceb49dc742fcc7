/*
 * Extends class_2248 only to override method_9496, which sometimes spawns a class_2398.field_11207
 * particle near the block from the supplied random source. The settings pass straight to the
 * parent.
 */
package com.zentedor.justthebeginning.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ChorusCrystalBlock extends class_2248 {

    public ChorusCrystalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Continues only when random.method_43048(3) returns 0, which thins how often particles
        // appear.
        if (random.method_43048(3) == 0) {
            // Each axis draws its own method_43058 offset, so the three offsets are independent.
            double x = pos.method_10263() + random.method_43058();
            double y = pos.method_10264() + random.method_43058();
            double z = pos.method_10260() + random.method_43058();

            world.method_8406(class_2398.field_11207, x, y, z, 0.0D, 0.02D, 0.0D);
        }
    }
}
