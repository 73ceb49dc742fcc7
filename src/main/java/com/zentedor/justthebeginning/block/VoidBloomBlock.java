package com.zentedor.justthebeginning.block;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * A plant of the End. The void_bloom_patch feature only places it where it may stand, which is on
 * class_2246.field_10471 alone.
 */
public class VoidBloomBlock extends class_2261 {

    public VoidBloomBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10471);
    }
}
