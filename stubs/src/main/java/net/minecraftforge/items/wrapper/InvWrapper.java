// Stand-in for Forge 47 (stubs/, not Forge): an item handler over a container; getStackInSlot gives the live stack.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Wrappers compare by identity here; Forge's compare the wrapped containers.
 */
public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.getContainerSize();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = inv.getItem(slot);
		// An empty stack comes back as given; Forge returns ItemStack.EMPTY.
		if (stack.isEmpty() || !inv.canPlaceItem(slot, stack) || !existing.isEmpty() && !ItemHandlerHelper.canItemStacksStack(stack, existing))
			return stack;
		int moved = Math.min(Math.min(stack.getMaxStackSize(), getSlotLimit(slot)) - existing.getCount(), stack.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack placed = stack.copy();
			placed.setCount(existing.getCount() + moved);
			inv.setItem(slot, placed);
			inv.setChanged();
		}
		ItemStack rest = stack.copy();
		rest.shrink(moved);
		return rest.isEmpty() ? ItemStack.EMPTY : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = inv.getItem(slot);
		if (amount <= 0 || stack.isEmpty())
			return ItemStack.EMPTY;
		if (simulate) {
			ItemStack copy = stack.copy();
			copy.setCount(Math.min(amount, stack.getCount()));
			return copy;
		}
		ItemStack taken = inv.removeItem(slot, Math.min(amount, stack.getCount()));
		inv.setChanged();
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(slot, stack);
	}
}
