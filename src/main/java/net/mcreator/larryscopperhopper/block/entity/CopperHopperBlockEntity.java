/*
 * Block entity for the copper hoppers: a fixed list of item stacks, 10 from the public
 * constructor, served as a vanilla Container and, through InvWrapper, as Forge's item handler.
 * Subclasses set the type and slot count through the protected constructor. ContainerHelper saves
 * and loads the items, and the full save also serves as the client update tag.
 */
package net.mcreator.larryscopperhopper.block.entity;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;

public class CopperHopperBlockEntity extends BlockEntity implements Container {
	private NonNullList<ItemStack> stacks;
	/**
	 * Built on first use and shared by every side; it wraps this container, so inserts through the
	 * handler change the same stacks.
	 */
	private final LazyOptional<IItemHandlerModifiable> handler = LazyOptional.of(() -> new InvWrapper(this));

	public CopperHopperBlockEntity(BlockPos position, BlockState state) {
		this(LarryscopperhopperModBlockEntities.COPPER_HOPPER.get(), position, state, 10);
	}

	protected CopperHopperBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public void load(CompoundTag compound) {
		super.load(compound);
		// The list is rebuilt empty at the current size first, so slots missing from the tag end
		// up empty, and saved slots at or past the size are skipped.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks);
	}

	@Override
	public void saveAdditional(CompoundTag compound) {
		super.saveAdditional(compound);
		ContainerHelper.saveAllItems(compound, this.stacks);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag() {
		return this.saveWithFullMetadata();
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public ItemStack getItem(int index) {
		return stacks.get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		// Splits the stack in place; an index out of range, an empty slot or a count of 0 gives an
		// empty stack.
		return ContainerHelper.removeItem(stacks, index, count);
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// After removal the handler is no longer offered, and the call falls through to super.
		if (!this.remove && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
