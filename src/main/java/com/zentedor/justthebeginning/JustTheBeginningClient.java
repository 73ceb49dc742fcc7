/*
 * Client entry point that uses Fabric's BlockRenderLayerMap to give VOID_BLOOM and CHORUS_CRYSTAL
 * the layer from class_1921.method_23581().
 */
package com.zentedor.justthebeginning;

import com.zentedor.justthebeginning.block.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class JustTheBeginningClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VOID_BLOOM, class_1921.method_23581());

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHORUS_CRYSTAL, class_1921.method_23581());
	}
}
