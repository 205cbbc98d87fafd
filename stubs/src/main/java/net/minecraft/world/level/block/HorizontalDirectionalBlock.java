// Stand-in for Minecraft 1.20.1 (stubs/, not the game): home of the horizontal facing property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class HorizontalDirectionalBlock {
	public static final DirectionProperty f_54117_ = BlockStateProperties.HORIZONTAL_FACING;
}
