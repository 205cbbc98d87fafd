package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class ShowCross0Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, int itemSlot) {
		// itemSlot 0-4 reads handler slots 5-9, the slots filled by clicking the hopper's faces.
		int slot = itemSlot+5;//offset by 5
		// Create a block position object
		BlockPos pos = BlockPos.containing(x, y, z);

		// Get the block entity at the position
		BlockEntity blockEntity = world.getBlockEntity(pos);

		// Check if the block entity is valid and has the item handler capability
		if (blockEntity != null) {
			// True means the slot is empty; a missing block entity or capability also gives true.
			return blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.map(itemHandler -> {
						// Check if the slot is empty
						return itemHandler.getStackInSlot(slot).isEmpty();
					})
					.orElse(true); // Default to true if the capability is not found
		} else {
			// Default to true if the block entity is not found
			return true;
		}
	}
}
