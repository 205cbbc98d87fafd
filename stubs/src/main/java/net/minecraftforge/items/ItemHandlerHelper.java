// Stand-in for Forge 47 (stubs/, not Forge): inserting into any slot, topping up matching stacks before empty slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return !a.isEmpty() && ItemStack.isSameItemSameTags(a, b);
	}

	/**
	 * A null inventory throws here; Forge returns the stack unchanged.
	 */
	public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < inventory.getSlots() && !stack.isEmpty(); i++) {
				ItemStack there = inventory.getStackInSlot(i);
				if (pass == 0 ? stack.getMaxStackSize() > 1 && canItemStacksStack(there, stack) : there.isEmpty())
					stack = inventory.insertItem(i, stack, simulate);
			}
		return stack;
	}
}
