/*
 * Copper hopper block entity with the same 10 slots, save and sync, registered under the
 * WEATHERED_COPPER_HOPPER type instead of COPPER_HOPPER.
 */
package net.mcreator.larryscopperhopper.block.entity;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheredCopperHopperBlockEntity extends CopperHopperBlockEntity {
	public WeatheredCopperHopperBlockEntity(BlockPos position, BlockState state) {
		super(LarryscopperhopperModBlockEntities.WEATHERED_COPPER_HOPPER.get(), position, state, 10);
	}
}
