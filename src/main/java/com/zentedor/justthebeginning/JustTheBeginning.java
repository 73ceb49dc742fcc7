/*
 * Mod entry point. onInitialize calls each registry class's initialize method, which loads the
 * class and runs the static field initializers that do the registrations. It then adds the
 * DistanceMaskDensityFunction codec to field_41160 as the last step. MOD_ID is the namespace for
 * every identifier these classes build.
 */
package com.zentedor.justthebeginning;

import com.zentedor.justthebeginning.block.ModBlocks;
import com.zentedor.justthebeginning.item.ModItemGroups;
import com.zentedor.justthebeginning.item.ModItems;
import com.zentedor.justthebeginning.world.DistanceMaskDensityFunction;
import com.zentedor.justthebeginning.world.ModBiomeModifications;
import com.zentedor.justthebeginning.world.feature.ModFeatures;
import com.zentedor.justthebeginning.world.structure.ModStructureProcessors;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JustTheBeginning implements ModInitializer {
	public static final String MOD_ID = "justthebeginning";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// ModItemGroups comes first. Its icon and entries lambdas read ModItems and ModBlocks only
		// when they are invoked, not while the group registers.
		ModItemGroups.initialize();
		ModItems.initialize();
		ModBlocks.initialize();

		ModFeatures.initialize();

		ModBiomeModifications.initialize();

		ModStructureProcessors.initialize();

		// 注册自定义密度函数
		class_2378.method_10230(
				class_7923.field_41160,
				class_2960.method_60655(MOD_ID, "distance_mask"),
				DistanceMaskDensityFunction.MAP_CODEC
		);

	}
}
