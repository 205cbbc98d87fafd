/*
 * Sets the "enabled" state property of the block at the given position to true. setEnabled is
 * package-private, takes either value and rounds the double coordinates to the containing block.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CopperHopperRedstoneOffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		setEnabled(world, x, y, z, true);
	}

	static void setEnabled(LevelAccessor world, double x, double y, double z, boolean enabled) {
		BlockPos _pos = BlockPos.containing(x, y, z);
		BlockState _bs = world.getBlockState(_pos);
		// Blocks without a boolean "enabled" property are left untouched. UPDATE_ALL notifies
		// neighbours and clients.
		if (_bs.getBlock().getStateDefinition().getProperty("enabled") instanceof BooleanProperty _booleanProp)
			world.setBlock(_pos, _bs.setValue(_booleanProp, enabled), Block.UPDATE_ALL);
	}
}
