package com.zentedor.justthebeginning.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_3111;

/**
 * The voidstone boulder's shape and ground rule, built from class_2246.field_10540.
 */
public class ObsidianBoulderFeature extends VoidstoneBoulderFeature {

    public ObsidianBoulderFeature(Codec<class_3111> configCodec) {
        super(configCodec, class_2246.field_10540);
    }
}
