/*
 * Last funnel stage: scraping returns WEATHERED_COPPER_FUNNEL, and getOxidizeResult gives
 * Blocks.f_50016_, which the parent's m_213898_ check treats as no next stage. The tick interval
 * is 10 and the index is 3.
 */
package net.mcreator.larryscopperhopper.block;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class OxidizedCopperFunnelBlock extends CopperFunnelBlock {

	@Override
	public Block getScrapeResult() {
		return LarryscopperhopperModBlocks.WEATHERED_COPPER_FUNNEL.get();
	}

	@Override
	public Block getOxidizeResult() {
		return Blocks.f_50016_;
	}

	@Override
	public int getTickRate() {
		return 10;
	}

	@Override
	public int getIndex() {
		return 3;
	}
	
}
