/*
 * A copper hopper block entity with a single slot. The public constructor uses the COPPER_FUNNEL
 * type, and the protected one lets subclasses pass their own type while keeping one slot.
 */
package net.mcreator.larryscopperhopper.block.entity;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CopperFunnelBlockEntity extends CopperHopperBlockEntity {
	public CopperFunnelBlockEntity(BlockPos position, BlockState state) {
		this(LarryscopperhopperModBlockEntities.COPPER_FUNNEL.get(), position, state);
	}

	protected CopperFunnelBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state, 1);
	}
}
