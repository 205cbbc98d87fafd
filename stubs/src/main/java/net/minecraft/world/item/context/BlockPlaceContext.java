// Stand-in for Minecraft 1.20.1 (stubs/, not the game): placing a block: in the clicked block if air, else beside the face clicked.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.getPlayer(), context.hand, context.hitResult);
	}

	public BlockPos getClickedPos() {
		BlockPos clicked = hitResult.getBlockPos();
		return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(hitResult.m_82434_());
	}

	public Direction m_43719_() {
		return hitResult.m_82434_();
	}
}
