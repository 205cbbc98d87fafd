/*
 * Exposed copper funnel block entity: the funnel's one-slot inventory under the
 * EXPOSED_COPPER_FUNNEL type, passed in through the funnel's protected constructor.
 */
package net.mcreator.larryscopperhopper.block.entity;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ExposedCopperFunnelBlockEntity extends CopperFunnelBlockEntity {
	public ExposedCopperFunnelBlockEntity(BlockPos position, BlockState state) {
		super(LarryscopperhopperModBlockEntities.EXPOSED_COPPER_FUNNEL.get(), position, state);
	}
}
