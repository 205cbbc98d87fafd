package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GetLockedIndexProcedure {
	/**
	 * Returns 1 when locked is false, absent, or there is no block entity, and 0 when it is true.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
    // Create an object with a method to get the boolean value
		var blockPos = BlockPos.containing(x, y, z);
		boolean isLocked = new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null) {
					return blockEntity.getPersistentData().getBoolean(tag);
				}
				return false;
			}
		}.getValue(world, blockPos, "locked");

    // Return 1 if the boolean is false, otherwise 0
		return isLocked ? 0 : 1;
			}

	}
