/*
 * Copper hopper block entity with the same 10 slots, save and sync, registered under the
 * OXIDIZED_COPPER_HOPPER type instead of COPPER_HOPPER.
 */
package net.mcreator.larryscopperhopper.block.entity;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class OxidizedCopperHopperBlockEntity extends CopperHopperBlockEntity {
	public OxidizedCopperHopperBlockEntity(BlockPos position, BlockState state) {
		super(LarryscopperhopperModBlockEntities.OXIDIZED_COPPER_HOPPER.get(), position, state, 10);
	}
}
