// Stand-in for Minecraft 1.20.1 / Forge 47 (stubs/, not the game): data and behaviour kept at a block's position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	protected boolean remove;
	private CompoundTag customPersistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public void setBlockState(BlockState state) {
		blockState = state;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public CompoundTag getPersistentData() {
		if (customPersistentData == null)
			customPersistentData = new CompoundTag();
		return customPersistentData;
	}

	public void load(CompoundTag tag) {
		if (tag.contains("ForgeData"))
			customPersistentData = tag.getCompound("ForgeData");
	}

	protected void saveAdditional(CompoundTag tag) {
		if (customPersistentData != null)
			tag.put("ForgeData", customPersistentData.copy());
	}

	public CompoundTag saveWithFullMetadata() {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag);
		tag.putString("id", String.valueOf(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
		tag.putInt("x", worldPosition.getX());
		tag.putInt("y", worldPosition.getY());
		tag.putInt("z", worldPosition.getZ());
		return tag;
	}

	public void setChanged() {
		// Only notifies neighbours; the game also marks the chunk as needing to be saved.
		if (level != null && !blockState.isAir())
			level.updateNeighbourForOutputSignal(worldPosition, blockState.getBlock());
	}

	public void setRemoved() {
		remove = true;
	}

	public boolean isRemoved() {
		return remove;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Always empty; in Forge, capabilities attached by other mods are returned here.
		return LazyOptional.empty();
	}

	public boolean m_7531_(int id, int param) {
		return false;
	}

	public CompoundTag getUpdateTag() {
		return new CompoundTag();
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return null;
	}

	public void onDataPacket(ClientboundBlockEntityDataPacket packet) {
		// The game loads only when the packet carries a tag; this stub loads unconditionally.
		load(packet.getTag());
	}
}
