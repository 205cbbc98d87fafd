/*
 * Last hopper stage: scraping returns WEATHERED_COPPER_HOPPER, and getOxidizeResult gives
 * Blocks.f_50016_ where the earlier stages name a next hopper. Tick interval 4, index 3, and
 * dropper speed 0.05, the lowest of the three hopper stages here.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class OxidizedCopperHopperBlock extends CopperHopperBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.WEATHERED_COPPER_HOPPER.get();
	}

	@Override
	public Block getOxidizeResult() {
		return Blocks.f_50016_;
	}

	@Override
	public int getTickRate() {
		return 4;
	}

	@Override
	public int getIndex() {
		return 3;
	}
	
	@Override
	public double getDropperSpeed() {
		return 0.05;
	}

}
