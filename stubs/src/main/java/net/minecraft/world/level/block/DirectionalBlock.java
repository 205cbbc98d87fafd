// Stand-in for Minecraft 1.20.1 (stubs/, not the game): home of the six-way facing property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DirectionalBlock {
	public static final DirectionProperty f_52588_ = BlockStateProperties.FACING;
}
