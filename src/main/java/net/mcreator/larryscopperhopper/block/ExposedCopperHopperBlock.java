/*
 * Exposed hopper stage: scraping returns COPPER_HOPPER and oxidation advances to
 * WEATHERED_COPPER_HOPPER, with tick interval 2 and index 1. Its dropper speed of 0.15 falls to
 * 0.1 and 0.05 in the weathered and oxidized stages.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;

public class ExposedCopperHopperBlock extends CopperHopperBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.COPPER_HOPPER.get();
	}

	@Override
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.WEATHERED_COPPER_HOPPER.get();
	}

	@Override
	public int getTickRate() {
		return 2;
	}

	@Override
	public int getIndex() {
		return 1;
	}
	
	@Override
	public double getDropperSpeed() {
		return 0.15;
	}

}
