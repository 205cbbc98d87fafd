/*
 * Builds the container menu for a copper hopper's screen. The constructor reads the block position
 * from the opening packet's extra data and adds one slot per coordinate pair from the block's item
 * handler. It then adds the 27 main-inventory slots and the 9 hotbar slots below inventoryTop. The
 * protected constructor lets a subclass bring its own menu type, inventory height and block-slot
 * layout. blockSlots, half the number of coordinates, is what quickMoveStack uses to tell block
 * slots from player slots. The button messages compare x, y and z against the clicked block before
 * acting.
 */
package net.mcreator.larryscopperhopper.world.inventory;

import java.util.HashMap;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class CopperHopperGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final int blockSlots;

	public CopperHopperGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// slots 0-4 in a row, then the outlets N, E, down, S, W
		this(LarryscopperhopperModMenus.COPPER_HOPPER_GUI.get(), id, inv, extraData, 82, 8, 22, 26, 22, 44, 22, 62, 22, 80, 22, 126, 22, 144, 40, 126, 40, 126, 58, 108, 40);
	}

	protected CopperHopperGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int inventoryTop, int... slotPositions) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The public constructor passes 20 numbers after 82, so blockSlots is 10 and the menu
		// holds 10 + 36 = 46 slots.
		this.blockSlots = slotPositions.length / 2;
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		BlockEntity boundBlockEntity = this.world.getBlockEntity(pos);
		if (boundBlockEntity != null)
			boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				for (int i = 0; i < blockSlots; i++)
					this.addSlot(new SlotItemHandler(capability, i, slotPositions[2 * i], slotPositions[2 * i + 1]));
			});
		// Main-inventory indexes run from 9 to 35 in rows 18 pixels apart. With inventoryTop 82
		// the rows sit at 82, 100 and 118, and the hotbar sits at 140.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + inventoryTop + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + inventoryTop + 58));
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// A stack shifted out of a block slot fills the player slots starting from the last
			// one, so the hotbar is tried before the main inventory.
			if (index < blockSlots) {
				if (!this.moveItemStackTo(itemstack1, blockSlots, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, blockSlots, false)) {
				if (index < blockSlots + 27) {
					if (!this.moveItemStackTo(itemstack1, blockSlots + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, blockSlots, blockSlots + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
		}
		return itemstack;
	}
}
