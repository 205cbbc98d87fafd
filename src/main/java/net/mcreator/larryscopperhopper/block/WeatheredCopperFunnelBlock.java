/*
 * Weathered funnel stage between exposed and oxidized: scraping returns EXPOSED_COPPER_FUNNEL,
 * oxidation leads to OXIDIZED_COPPER_FUNNEL, with tick interval 8 and index 2.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;

public class WeatheredCopperFunnelBlock extends CopperFunnelBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.EXPOSED_COPPER_FUNNEL.get();
	}

	@Override
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.OXIDIZED_COPPER_FUNNEL.get();
	}

	@Override
	public int getTickRate() {
		return 8;
	}

	@Override
	public int getIndex() {
		return 2;
	}

}
