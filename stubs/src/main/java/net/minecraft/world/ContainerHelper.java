// Stand-in for Minecraft 1.20.1 (stubs/, not the game): saving, loading and splitting a container's stacks.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike the game's list of stacks tagged with Slot bytes, Items here is a compound keyed by slot
 * number.
 */
public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
	}

	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks) {
		CompoundTag items = new CompoundTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).isEmpty())
				items.put(String.valueOf(i), stacks.get(i).save(new CompoundTag()));
		tag.put("Items", items);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks) {
		CompoundTag items = tag.getCompound("Items");
		for (String slot : items.getAllKeys())
			if (Integer.parseInt(slot) < stacks.size())
				stacks.set(Integer.parseInt(slot), ItemStack.of(items.getCompound(slot)));
	}
}
