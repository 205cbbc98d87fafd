/*
 * Flips a boolean, named by the caller, in the persistent data of the block entity at the floored
 * coordinates and marks that entity changed; where there is no block entity, nothing happens.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ToggleFunnelLockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String flag) {
		// Toggle the named flag ("locked" or "output_locked") in the funnel's block entity
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (blockEntity != null) {
			CompoundTag nbt = blockEntity.getPersistentData();
			// An absent flag reads as false, so the first toggle stores true.
			nbt.putBoolean(flag, !nbt.getBoolean(flag));
			blockEntity.setChanged();
		}
	}
}
