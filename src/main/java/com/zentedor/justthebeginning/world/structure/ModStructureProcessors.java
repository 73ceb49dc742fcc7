/*
 * Declares the processor type for EndermiteSpawnerProcessor as a lambda returning its codec. It is
 * registered as justthebeginning:endermite_spawner only when initialize runs.
 */
package com.zentedor.justthebeginning.world.structure;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3828;
import net.minecraft.class_7923;

public class ModStructureProcessors {
    // Define the processor type first
    public static final class_3828<EndermiteSpawnerProcessor> ENDERMITE_SPAWNER =
            () -> EndermiteSpawnerProcessor.CODEC;

    /**
     * This must run before any processor list that uses this type is decoded.
     */
    public static void initialize() {
        // Register the processor type
        class_2378.method_10230(
                class_7923.field_41161,
                class_2960.method_60655("justthebeginning", "endermite_spawner"),
                ENDERMITE_SPAWNER
        );
    }
}
