package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ShowLockProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The funnel keeps its last item ("locked") when the big lock's icon index is 0
		return GetLockedIndexProcedure.execute(world, x, y, z) == 0;
	}
}
