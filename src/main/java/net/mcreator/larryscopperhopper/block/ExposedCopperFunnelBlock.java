/*
 * Exposed funnel stage: scraping returns COPPER_FUNNEL, oxidation advances to
 * WEATHERED_COPPER_FUNNEL, the tick interval is 6 instead of 5, and the stage index is 1.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;

public class ExposedCopperFunnelBlock extends CopperFunnelBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.COPPER_FUNNEL.get();
	}

	@Override
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.WEATHERED_COPPER_FUNNEL.get();
	}

	@Override
	public int getTickRate() {
		return 6;
	}

	@Override
	public int getIndex() {
		return 1;
	}

}
