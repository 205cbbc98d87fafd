// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an item that places its block where the player clicks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext useContext) {
		BlockPlaceContext context = new BlockPlaceContext(useContext);
		BlockState state = block.m_5573_(context);
		// Only an air target is accepted; the game also places into replaceable blocks and checks
		// survival and entities in the way.
		if (state == null || !context.getLevel().getBlockState(context.getClickedPos()).isAir())
			return InteractionResult.FAIL;
		context.getLevel().setBlock(context.getClickedPos(), state, 11);
		block.m_6402_(context.getLevel(), context.getClickedPos(), state, context.getPlayer(), context.getItemInHand());
		if (!(context.getPlayer() instanceof ServerPlayer player && player.gameMode.getGameModeForPlayer() == GameType.CREATIVE))
			context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
