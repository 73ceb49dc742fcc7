/*
 * Data-generation entry point whose onInitializeDataGenerator body is empty, so it adds no
 * providers to the generator it receives.
 */
package com.zentedor.justthebeginning;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class JustTheBeginningDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
