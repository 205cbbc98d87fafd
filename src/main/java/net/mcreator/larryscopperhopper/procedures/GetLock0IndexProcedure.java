/*
 * Reports whether a slot is unlocked in the "locked_slots" bitmask, which is stored as a double in
 * the block entity's persistent data. It returns 1 when the slot's bit is clear and 0 when it is
 * set or no block entity exists.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GetLock0IndexProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, int index) {
    // Get the block entity at the given position
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Without a block entity the result stays 0, the same as locked.
		int result = 0;
		
		if (blockEntity != null) {
			CompoundTag nbt = blockEntity.getPersistentData();
			
			int lockedSlots = (int) nbt.getDouble("locked_slots");
			
			// For example, with locked_slots 5 (binary 101), index 2 gives 5 & 4 = 4 and a result
			// of 0, while index 1 gives 0 and a result of 1.
			int checkResult = lockedSlots & (1 << index);
			result = (checkResult == 0) ? 1 : 0;
		}
		
		return result;
			}

	}
