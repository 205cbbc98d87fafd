package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ToggleLock0Procedure {
	/**
	 * Flips the lock bit for slot; without a block entity nothing is stored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, int slot) {
		// Get the block state at the specified position
		BlockState blockState = world.getBlockState(BlockPos.containing(x, y, z));
		// Create a BlockPos object
		BlockPos pos = BlockPos.containing(x, y, z);
		// Get the currently locked slots
		int lockedSlots = (int) getLockedSlots(world, pos);

		// Toggle the lock for the specified slot
		lockedSlots ^= (1 << slot);

		// Update the locked slots in the block entity
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag nbt = blockEntity.getPersistentData();
			// Written as a double to match the readers that use getDouble; int bit masks convert
			// exactly.
			nbt.putDouble("locked_slots", lockedSlots);
			blockEntity.setChanged();
			world.setBlock(pos, blockState, Block.UPDATE_ALL);
		}
	}

	public static double getLockedSlots(LevelAccessor world, BlockPos pos) {
		// Get the block entity
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null) {
			return 0; // No block entity found, return 0
		}

		// Get the NBT data
		CompoundTag nbt = blockEntity.getPersistentData();
		return nbt.getDouble("locked_slots");
	}
}
