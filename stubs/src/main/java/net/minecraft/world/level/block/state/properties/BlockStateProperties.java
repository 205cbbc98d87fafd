// Stand-in for Minecraft 1.20.1 (stubs/, not the game): shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final BooleanProperty f_61431_ = BooleanProperty.create("enabled");
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.values());
}
