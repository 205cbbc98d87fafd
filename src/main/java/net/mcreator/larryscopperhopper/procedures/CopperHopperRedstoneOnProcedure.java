/*
 * Passes false to CopperHopperRedstoneOffProcedure.setEnabled for the block at x, y, z.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.world.level.LevelAccessor;

public class CopperHopperRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		CopperHopperRedstoneOffProcedure.setEnabled(world, x, y, z, false);
	}
}
