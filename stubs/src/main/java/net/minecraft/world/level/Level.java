// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a world of blocks, block entities and entities, setting blocks as the game does.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
	public RandomSource random = RandomSource.create(0);
	public final boolean isClientSide;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected long gameTime;
	public final List<SoundEvent> sounds = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		// Unlike the game, a missing block entity for a state that should have one is not created
		// here.
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && blockEntity.isRemoved()) {
			blockEntities.remove(pos);
			return null;
		}
		return blockEntity;
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity blockEntity = getBlockEntity(pos);
		if (blockEntity != null) {
			blockEntity.setRemoved();
			blockEntities.remove(pos);
		}
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!isClientSide)
			old.getBlock().m_6810_(old, this, pos, state, false);
		else if (!old.is(state.getBlock()) && old.hasBlockEntity())
			removeBlockEntity(pos);
		if (getBlockState(pos) != state)
			return false;
		if (!isClientSide)
			state.getBlock().m_6807_(state, this, pos, old, false);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = getBlockEntity(pos);
			if (blockEntity == null) {
				blockEntity = ((EntityBlock) state.getBlock()).m_142194_(pos, state);
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			} else {
				blockEntity.setBlockState(state);
			}
		}
		// Neighbour shape updates never happen here, and no build-height limit applies; the game
		// makes those updates unless flag 16 is set.
		if ((flags & 2) != 0 && this instanceof ServerLevel server)
			server.sendBlockUpdated(pos);
		if ((flags & 1) != 0 && !isClientSide) {
			for (Direction direction : UPDATE_ORDER)
				neighborChanged(pos.relative(direction), old.getBlock(), pos);
			if (state.getBlock().m_7278_(state))
				updateNeighbourForOutputSignal(pos, state.getBlock());
		}
		return true;
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		// dropBlock is ignored: no drops or break effects, and a waterlogged block becomes air
		// rather than water as in the game.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		for (ScheduledTick tick : scheduledTicks)
			if (tick.pos().equals(pos) && tick.block() == block)
				return;
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public int getBestNeighborSignal(BlockPos pos) {
		int signal = 0;
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			// Reads only each neighbour's own signal; the game also counts power conducted through
			// solid neighbours.
			signal = Math.max(signal, getBlockState(neighbor).getBlock().getSignal(getBlockState(neighbor), this, neighbor, direction));
		}
		return signal;
	}

	public int m_277086_(BlockPos pos) {
		return getBestNeighborSignal(pos);
	}

	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
		if (!isClientSide)
			for (Direction direction : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
				neighborChanged(pos.relative(direction), block, pos);
	}

	public void neighborChanged(BlockPos pos, Block neighbor, BlockPos fromPos) {
		getBlockState(pos).getBlock().m_6861_(getBlockState(pos), this, pos, neighbor, fromPos, false);
	}

	public void m_46717_(BlockPos pos, Block block) {
		updateNeighbourForOutputSignal(pos, block);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.isAlive() && area.intersects(entity.getBoundingBox()))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}
}
