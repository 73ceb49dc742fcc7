/*
 * Turns the spawner blocks of a placed structure template into endermite spawners and leaves all
 * other blocks as they are. For class_2246.field_10260 it writes a SpawnData entry naming
 * minecraft:endermite. For class_2246.field_47336 it puts a single weighted entry with that same
 * data into both normal_config and ominous_config, and also changes a state property.
 * ModStructureProcessors supplies the processor type this class reports. INSTANCE is the only
 * value its codec produces.
 */
package com.zentedor.justthebeginning.world.structure;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_8960;
import net.minecraft.class_8967;

import org.jetbrains.annotations.Nullable;

public class EndermiteSpawnerProcessor extends class_3491 {
    public static final EndermiteSpawnerProcessor INSTANCE = new EndermiteSpawnerProcessor();

    /**
     * A unit codec stores no fields, so decoding any entry of this processor type yields INSTANCE.
     */
    public static final MapCodec<EndermiteSpawnerProcessor> CODEC = MapCodec.unit(() -> INSTANCE);


    @Nullable
    @Override
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
                                             class_3499.class_3501 originalBlockInfo, class_3499.class_3501 currentBlockInfo,
                                             class_3492 data) {
        if (currentBlockInfo.comp_1342().method_27852(class_2246.field_47336) ||
                currentBlockInfo.comp_1342().method_27852(class_2246.field_10260)) {

            // Edits go to the result of method_10553 on the block's existing data, or to a fresh
            // compound when there is none. New tags are therefore added alongside whatever the
            // template already held.
            class_2487 nbt = currentBlockInfo.comp_1343() != null ?
                    currentBlockInfo.comp_1343().method_10553() : new class_2487();

            // Create base spawn data
            class_2487 spawnData = new class_2487();
            class_2487 entity = new class_2487();
            entity.method_10582("id", "minecraft:endermite");
            spawnData.method_10566("entity", entity);

            class_2680 newState = currentBlockInfo.comp_1342();

            // Handle regular spawners
            if (currentBlockInfo.comp_1342().method_27852(class_2246.field_10260)) {
                // This sets or replaces SpawnData and keeps other existing keys.
                nbt.method_10566("SpawnData", spawnData);
            }

            // Handle trial spawners
            if (currentBlockInfo.comp_1342().method_27852(class_2246.field_47336)) {
                // Trial spawner configs pick their mobs from a weighted list of spawn data.
                class_2487 potential = new class_2487();
                potential.method_10566("data", spawnData);
                potential.method_10569("weight", 1);
                class_2499 potentials = new class_2499();
                potentials.add(potential);

                // Set up the config structure
                if (!nbt.method_10545("normal_config")) {
                    nbt.method_10566("normal_config", new class_2487());
                }
                nbt.method_10562("normal_config").method_10566("spawn_potentials", potentials);

                // Copy to ominous variant as well
                if (!nbt.method_10545("ominous_config")) {
                    nbt.method_10566("ominous_config", new class_2487());
                }
                nbt.method_10562("ominous_config").method_10566("spawn_potentials", potentials);

                // Update the trial spawner block state property
                newState = newState.method_11657(class_8960.field_47349, class_8967.field_47384);
            }

            // The position is kept, while the state and data may differ from the template's.
            return new class_3499.class_3501(currentBlockInfo.comp_1341(), newState, nbt);
        }
        return currentBlockInfo;
    }

    @Override
    protected class_3828<?> method_16772() {
        return ModStructureProcessors.ENDERMITE_SPAWNER;
    }


}
