package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ShowLockProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Whether the funnel keeps its last item
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return blockEntity != null && blockEntity.getPersistentData().getBoolean("locked");
	}
}
