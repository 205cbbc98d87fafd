/*
 * Weathered hopper stage: scraping returns EXPOSED_COPPER_HOPPER and oxidation leads to
 * OXIDIZED_COPPER_HOPPER, with tick interval 3, index 2, and dropper speed 0.1, between the
 * exposed 0.15 and the oxidized 0.05.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;

public class WeatheredCopperHopperBlock extends CopperHopperBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.EXPOSED_COPPER_HOPPER.get();
	}

	@Override
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.OXIDIZED_COPPER_HOPPER.get();
	}

	@Override
	public int getTickRate() {
		return 3;
	}

	@Override
	public int getIndex() {
		return 2;
	}

	@Override
	public double getDropperSpeed() {
		return 0.1;
	}

}
