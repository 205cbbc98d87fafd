package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ShowLock0Procedure {
	/**
	 * True when bit slot of locked_slots is set. Example: 6 (binary 110), slot 1 gives true, slot
	 * 0 gives false.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z,int slot) {
		// Create a BlockPos object
		BlockPos pos = BlockPos.containing(x, y, z);
		// Get the currently locked slots
		int lockedSlots = (int) getLockedSlots(world, pos);

		// Check if the slot is locked
		return (lockedSlots & (1 << slot)) != 0;

	}
	/**
	 * Stored as a double; returns 0 when there is no block entity or the key is absent.
	 */
	public static double getLockedSlots(LevelAccessor world, BlockPos pos) {
		// Get the block entity
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null) {
			return 0; // No block entity found
		}

		// Get the NBT data
		CompoundTag nbt = blockEntity.getPersistentData();
		return nbt.getDouble("locked_slots");
	}

}
