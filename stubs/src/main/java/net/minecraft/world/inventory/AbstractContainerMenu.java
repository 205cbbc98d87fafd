// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a menu's slots, shift-click moves and the slot sync to the client.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	public BiConsumer<Integer, ItemStack> synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		remoteSlots.add(null); // not sent yet: the first broadcast sends every slot, as the game's initMenu does
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void broadcastChanges() {
		// With no synchronizer nothing is recorded, and only slots are compared; the game also
		// syncs the carried stack and data slots and fires slot listeners.
		if (synchronizer == null)
			return;
		for (int i = 0; i < slots.size(); i++) {
			ItemStack now = slots.get(i).getItem();
			if (remoteSlots.get(i) == null || !ItemStack.matches(remoteSlots.get(i), now)) {
				remoteSlots.set(i, now.copy());
				synchronizer.accept(i, now.copy());
			}
		}
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = slots.get(i);
				ItemStack there = slot.getItem();
				int max = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize());
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItemSameTags(stack, there) && there.getCount() < max) {
					int taken = Math.min(max - there.getCount(), stack.getCount());
					stack.shrink(taken);
					there.grow(taken);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(max));
					return true;
				}
			}
		return moved;
	}

	public static int getRedstoneSignalFromContainer(Container container) {
		if (container == null)
			return 0;
		float fullness = 0;
		boolean any = false;
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			if (!stack.isEmpty()) {
				fullness += (float) stack.getCount() / Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
				any = true;
			}
		}
		return (int) Math.floor(fullness / container.getContainerSize() * 14) + (any ? 1 : 0);
	}

	public static int m_38938_(Container container) {
		return getRedstoneSignalFromContainer(container);
	}
}
