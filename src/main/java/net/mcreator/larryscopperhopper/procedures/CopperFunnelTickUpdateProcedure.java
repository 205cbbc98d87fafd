/*
 * Runs one tick of a copper funnel block: it stops early when the block has a false "enabled"
 * property, then may pull one item into the funnel, push one item onward and pick up dropped item
 * entities. Positions for input and output both come from the block's directional facing, with
 * NORTH used when the state has none. All item movement goes through Forge item-handler
 * capabilities, and the funnel's own inventory is read back from the world at each step, so later
 * steps see what earlier ones changed. A "locked" flag and an "output_locked" flag in the block
 * entity's persistent data change how many items stay behind and which slots are tried.
 */
package net.mcreator.larryscopperhopper.procedures;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class CopperFunnelTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, int slotindex) {
		BlockPos funnelPos = BlockPos.m_274561_(x, y, z);
		// Only a BooleanProperty named "enabled" is checked; a block with no such property always
		// runs.
		if (blockstate.m_60734_().m_49965_().m_61081_("enabled") instanceof BooleanProperty enabledProperty) {
			if (!blockstate.m_61143_(enabledProperty)) {
				return;
			}
		}

		boolean locked = false;

		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (blockEntity != null) {
			// The flag is read from the block entity's persistent data; with no block entity the
			// funnel counts as unlocked.
			locked = blockEntity.getPersistentData().m_128471_("locked");
		}

		// Determine direction from block state
		Direction facingDir = Direction.NORTH; // default fallback

		if (blockstate.m_61138_(DirectionalBlock.f_52588_)) {
			facingDir = blockstate.m_61143_(DirectionalBlock.f_52588_);
		}

		BlockPos givetoPos = funnelPos.m_121945_(facingDir);

		BlockPos takefromPos = funnelPos.m_121945_(facingDir.m_122424_());

		// Pull from target if funnel not full
		ItemStack stack = getItemStack(world, funnelPos, 0);
		// A pull is attempted only while slot 0 holds fewer items than the limit reported by a
		// copy of that slot's stack.
		if (getAmount(world, funnelPos, 0) < stack.m_41741_()) {
			pullItemFromTarget(world, funnelPos, takefromPos, facingDir);
		}

		// When locked, one item is always held back: with a count of 1 nothing is sent, and with 2
		// one item is sent.
		int minCount = locked ? 1 : 0;
		// The count is read again here because the pull above may have added an item.
		if (getAmount(world, funnelPos, 0) > minCount) {
			tryTransferItem(world, funnelPos, 0, givetoPos, slotindex);
		}

		if (world.m_46859_(takefromPos)) {
			collectDroppedItems(world, funnelPos, facingDir);
		}
	}

	/**
	 * Returns 0 when there is no block entity or no item handler, since the counter starts at 0
	 * and is only set inside ifPresent.
	 */
	private static int getAmount(LevelAccessor world, BlockPos pos, int slotId) {
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity blockEntity = world.m_7702_(pos);

		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent(itemHandler -> {
						result.set(itemHandler.getStackInSlot(slotId).m_41613_()); // Count of items in the slot
					});
		}

		return result.get();
	}

	/**
	 * Both extract and insert are simulated first, so nothing leaves the target unless the funnel
	 * can take it whole.
	 */
	private static void pullItemFromTarget(LevelAccessor world, BlockPos funnelPos, BlockPos targetPos, Direction extractDirection) {
    	// Get block entities
    	final BlockEntity targetBlockEntity = world.m_7702_(targetPos);
    	final BlockEntity funnelEntity = world.m_7702_(funnelPos);
	
    	if (targetBlockEntity == null || funnelEntity == null) return;
	
    	// Pull 1 item from the target and insert it into the funnel inventory
    	targetBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, extractDirection).ifPresent(targetHandler -> {
	        funnelEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(funnelHandler -> {
        	    for (int slot = 0; slot < targetHandler.getSlots(); slot++) {
            	    ItemStack extractedSimulated = targetHandler.extractItem(slot, 1, true);
                	if (!extractedSimulated.m_41619_()) {
                    	// Try inserting into funnel's full inventory
	                    ItemStack remainder = ItemHandlerHelper.insertItemStacked(funnelHandler, extractedSimulated, true);
    	                if (remainder.m_41619_()) {
        	                // Real pull and insert
            	            ItemStack extractedItem = targetHandler.extractItem(slot, 1, false);
                	        ItemHandlerHelper.insertItemStacked(funnelHandler, extractedItem, false);
                    	    // This return ends the slot loop inside the lambda, so at most one
                    	    // item is moved per call.
                    	    return; // done pulling one item
	                    }
    	            }
        	    }
        	});
    	});
	}


	/**
	 * The same stack is offered to each slot in turn until one slot takes all of it.
	 */
	private static void insertIntoFunnel(BlockEntity funnelEntity, ItemStack extractedItem) {
		funnelEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(funnelHandler -> {
			for (int i = 0; i < funnelHandler.getSlots(); i++) {
				ItemStack remainder = funnelHandler.insertItem(i, extractedItem, false);
				if (remainder.m_41619_())
					break;
			}
		});
	}

	private static void collectDroppedItems(LevelAccessor world, BlockPos funnelPos, Direction facingDir) {
		// Start with funnel position AABB
		AABB area = new AABB(funnelPos); // 1 block cube of the funnel

		// The funnel's box is adjusted by 0.02 on the side picked by facingDir before entities are
		// searched.
		double scale = 0.02;
		switch (facingDir) {
			case NORTH -> area.m_165895_(area.f_82290_ + scale);
			case SOUTH -> area.m_165889_(area.f_82293_ - scale);
			case WEST -> area.m_165891_(area.f_82288_ + scale);
			case EAST -> area.m_165880_(area.f_82291_ - scale);
			case UP -> area.m_165893_(area.f_82289_ + scale);
			case DOWN -> area.m_165887_(area.f_82292_ - scale);
			default -> {
				break;
			}
		}

		// Query items in the area
		List<ItemEntity> items = world.m_45976_(ItemEntity.class, area);

		if (items == null || items.isEmpty())
			return;

		for (ItemEntity itemEntity : items) {
			if (!itemEntity.m_6084_())
				continue;

			ItemStack stack = itemEntity.m_32055_();
			if (stack.m_41619_())
				continue;

			// Try inserting into funnel
			BlockEntity funnelEntity = world.m_7702_(funnelPos);
			if (funnelEntity == null)
				continue;

			funnelEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
				for (int i = 0; i < itemHandler.getSlots(); i++) {
					ItemStack slotStack = itemHandler.getStackInSlot(i);

					// Insert item if slot is empty or can stack with the item
					if (slotStack.m_41619_() || (ItemStack.m_150942_(slotStack, stack) && slotStack.m_41613_() < slotStack.m_41741_())) {

						// A copy is inserted so the handler never holds the entity's own stack
						// object.
						ItemStack remainder = itemHandler.insertItem(i, stack.m_41777_(), false); // insert a copy of the stack
						if (remainder.m_41619_()) {
							itemEntity.m_146870_(); // remove the entity from world
						} else {
							// Leave what did not fit on the ground
							stack.m_41764_(remainder.m_41613_());
						}
						// Each entity is offered to one slot per tick; whatever is left waits for
						// a later tick.
						break;
					}
				}
			});
		}
	}

	/**
	 * Reads "output_locked" from persistent data; false when there is no block entity.
	 */
	public static boolean isOutputLocked(LevelAccessor world, BlockPos pos) {
        final BlockEntity blockEntity = world.m_7702_(pos);
        return blockEntity != null && blockEntity.getPersistentData().m_128471_("output_locked");
    }

	/**
	 * Slot order, example with targetSlot 2 and 5 slots: 2, then 3 and 4, then 0 and 1. When
	 * targetSlot is 5 or more, only slots 0 to 4 are tried. When targetSlot is -1, the first loop
	 * starts at slot 0.
	 */
	private static void tryTransferItem(LevelAccessor world, BlockPos fromPos, int fromSlot, BlockPos toPos, int targetSlot) {
        final ItemStack sourceStack = getItemStack(world, fromPos, fromSlot);
        if (sourceStack.m_41619_()) {
            return;
        }
		ItemStack itemToInsert = sourceStack.m_41777_();
        itemToInsert.m_41764_(1);
        final BlockEntity targetBlockEntity = world.m_7702_(toPos);
        if (targetBlockEntity == null) {
            return;
        }
		targetBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
			// Try target slot first
			boolean inserted = false;
            final int totalSlots = handler.getSlots();
			// Only try if target slot is in range
			if (targetSlot < totalSlots) {
				// Only try to insert into target slot if targetSlot >= 0
				if (targetSlot >= 0) {
					inserted = insertIntoSlot(handler, targetSlot, itemToInsert, world, fromPos, fromSlot);
				}
				// With output locked, nothing after the target slot is tried; the return leaves
				// only the lambda.
				if (isOutputLocked(world, fromPos)) {
					// If output is locked, do not try further
					return;
				}
				if (!inserted) {
					// Try other slots, starting after target slot
					for (int i = targetSlot + 1; i < totalSlots; i++) {
						if (insertIntoSlot(handler, i, itemToInsert, world, fromPos, fromSlot)) {
							inserted = true;
							break;
						}
					}
				}
			}
			// If not inserted and targetSlot > 0, try slots before the target
			if (!inserted) {
				for (int i = 0; i < targetSlot && i < totalSlots; i++) {
					if (insertIntoSlot(handler, i, itemToInsert, world, fromPos, fromSlot)) {
						inserted = true;
						break;
					}
				}
			}
		});
	}

	/**
	 * The item is inserted for real before one item is taken from the source slot, so the source
	 * is reduced only on full acceptance.
	 */
	private static boolean insertIntoSlot(IItemHandler handler, int slot, ItemStack stack, LevelAccessor world, BlockPos fromPos, int fromSlot) {
        ItemStack itemToInsert = stack.m_41777_();
        itemToInsert.m_41764_(1);
        ItemStack remainder = handler.insertItem(slot, itemToInsert, false);
        if (remainder.m_41619_()) {
            reduceSourceItem(world, fromPos, fromSlot);
            return true;
        }
        return false;
    }

	/**
	 * Returns a copy, so changing it cannot alter the inventory, or the empty stack when there is
	 * no block entity or handler.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotId) {
		AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
				result.set(itemHandler.getStackInSlot(slotId).m_41777_());
			});
		}
		return result.get();
	}

    private static void reduceSourceItem(LevelAccessor world, BlockPos fromPos, int fromSlot) {
        final BlockEntity sourceBlockEntity = world.m_7702_(fromPos);
        if (sourceBlockEntity != null) {
            sourceBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(sourceHandler -> {
                sourceHandler.extractItem(fromSlot, 1, false);
            });
        }
	}

}
