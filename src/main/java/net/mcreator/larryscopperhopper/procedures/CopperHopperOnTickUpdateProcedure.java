/*
 * Runs one tick of a copper hopper that has five content slots (0–4) and five matching upgrade
 * slots (5–9); content slot i is only active while slot i+5 holds an item. It first refreshes the
 * block's shape state. Then, for each content slot, it pulls one item down from the block above
 * and pushes or drops one item out of the side that slot faces. All inventory access goes through
 * the Forge item-handler capability, and the lock state is a bitmask in the block entity's
 * persistent data. Every move is one item at a time, and the source is only reduced after the item
 * has been placed.
 */
package net.mcreator.larryscopperhopper.procedures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class CopperHopperOnTickUpdateProcedure {
    /**
     * The visual state is refreshed before any items move, so it reflects the upgrades as they
     * were at the start of the tick; dropperMultiplier only scales the launch speed in dropper
     * mode.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate,
                               double dropperMultiplier) {
        CopperHopperUpdateStateProcedureProcedure.execute(world, x, y, z);
        BlockPos hopperPos = BlockPos.m_274561_(x, y, z);
        for (int slot = 0; slot < 5; slot++) {
            // Captured before the pull below, so sameSingleItem compares against the slot as it
            // was before this tick's insert.
            ItemStack slotItem = getItemStack(world, hopperPos, slot);
            // Pulls happen slot by slot inside the loop, so slot 0 gets first pick from the block
            // above each tick.
            ItemStack incomingItem = pullItemFromTarget(world, hopperPos, slot);
            int amount = getAmount(world, hopperPos, slot);
            // An item pulled in just above is already counted here, so only slots that are still
            // empty are skipped.
            if (amount == 0) {
                continue;
            }
            // True when the slot holds an unstackable item (max stack 1) of the same kind as one
            // waiting above; the pull cannot fit it, so it is handed straight through from the
            // block above instead.
            boolean sameSingleItem = false;
            if (!incomingItem.m_41619_()) {
                sameSingleItem = slotItem.m_41741_() == 1 && slotItem.m_41720_() == incomingItem.m_41720_();
            }
            // A locked slot keeps its last item as a filter and stops pushing at one item, unless
            // the pass-through case applies, since that moves the item above rather than this one;
            // e.g. locked_slots = 1 with one item in slot 0 skips slot 0.
            if (isSlotLocked(world, hopperPos, slot) && amount < 2 && !sameSingleItem) {
                continue;
            }
            if (isSlotEnabled(world, hopperPos, slot)) {
                BlockPos targetPos = getTargetPosition(hopperPos, slot);
                ItemStack upgrade = getItemStack(world, hopperPos, slot + 5);
                // Dropper mode depends only on this upgrade item; the funnel variants below choose
                // which target slot receives items, and any other upgrade leaves insertType at -1.
                boolean dropItem = upgrade.m_41720_() == Items.f_42162_;
                int insertType = -1; // -1 default copper hopper, 0 copper funnel, 1 exposed, 2 weathered, etc
                if (upgrade.m_41720_() == LarryscopperhopperModItems.COPPER_FUNNEL.get()) {
                    insertType = 0;
                }
                if (upgrade.m_41720_() == LarryscopperhopperModItems.EXPOSED_COPPER_FUNNEL.get()) {
                    insertType = 1;
                }
                if (upgrade.m_41720_() == LarryscopperhopperModItems.WEATHERED_COPPER_FUNNEL.get()) {
                    insertType = 2;
                }
                if (upgrade.m_41720_() == LarryscopperhopperModItems.OXIDIZED_COPPER_FUNNEL.get()) {
                    insertType = 3;
                }
                // Outside the pass-through case the pulled item must not be pushed again, so the
                // push takes from this hopper slot instead.
                if (!sameSingleItem) {
                    incomingItem = ItemStack.f_41583_;
                }
                if (targetPos != null) {
                    // Dropper mode: eject item into world
                    if (dropItem) {
                        tryDropItemLikeDropper(world, hopperPos, slot, getSlotDirection(slot), dropperMultiplier, incomingItem);
                    } else {
                        // Insert mode
                        tryTransferItem(world, hopperPos, slot, targetPos, insertType, incomingItem);
                    }
                }
            }
        }
    }

    /**
     * Maps a content slot to the side it outputs through, in the same order (north, east, down,
     * south, west) that the state procedure reads upgrade slots 5–9; any other index falls back to
     * north.
     */
    public static Direction getSlotDirection(int slot) {
        Direction direction;
        switch (slot) {
            case 0 -> direction = Direction.NORTH;
            case 1 -> direction = Direction.EAST;
            case 2 -> direction = Direction.DOWN;
            case 3 -> direction = Direction.SOUTH;
            case 4 -> direction = Direction.WEST;
            default -> direction = Direction.NORTH;
        }
        return direction;
    }

    /**
     * The adjacent block one step toward the slot's side, e.g. slot 2 gives the block directly
     * below.
     */
    private static BlockPos getTargetPosition(BlockPos hopperPos, int slot) {
        Direction direction = getSlotDirection(slot);
        return (direction != null) ? hopperPos.m_121945_(direction) : null;
    }

    /**
     * Pushes a single copy of the slot's item, or of incomingItem when one is given, into the
     * block entity at toPos; nothing moves if the hopper slot is empty, the target has no block
     * entity, or no item handler is found on the null side.
     */
    private static void tryTransferItem(LevelAccessor world, BlockPos fromPos, int fromSlot, BlockPos toPos, int insertType,
                                        ItemStack incomingItem) {
        ItemStack sourceStack = getItemStack(world, fromPos, fromSlot);
        if (sourceStack.m_41619_())
            return;
        boolean incoming = false;
        if (!incomingItem.m_41619_()) {
            sourceStack = incomingItem;
            incoming = true;
        }
        ItemStack itemToInsert = sourceStack.m_41777_();
        itemToInsert.m_41764_(1);
        BlockEntity targetBlockEntity = world.m_7702_(toPos);
        if (targetBlockEntity == null)
            return;
        boolean finalIncoming = incoming;
        targetBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
            // Try inserting in all slots
            if (insertType == -1) {
                // Target slots are tried in ascending order, and the loop stops at the first one
                // that takes the item, so at most one item moves per call.
                for (int i = 0; i < handler.getSlots(); i++) {
                    if (insertIntoSlot(handler, i, itemToInsert, world, fromPos, fromSlot, finalIncoming)) {
                        break;
                    }
                }
                // insert to specific slot
            } else if (insertType < handler.getSlots()) {
                // A funnel sends only to target slot insertType (copper 0 up to oxidized 3); a
                // target with that many slots or fewer is skipped by the check above, so nothing
                // moves.
                insertIntoSlot(handler, insertType, itemToInsert, world, fromPos, fromSlot, finalIncoming);
            }
        });
    }

    /**
     * Returns the item pulled from the block above, or the item waiting there in the pass-through
     * case, or an empty stack. Each slot above is read through its bottom side with a simulated
     * one-item extract; the real extract happens only inside insertIntoSlot, after the hopper has
     * accepted the item.
     */
    private static ItemStack pullItemFromTarget(LevelAccessor world, BlockPos hopperPos, int hopperSlot) {
        BlockPos targetPos = hopperPos.m_7494_();
        BlockEntity targetBlockEntity = world.m_7702_(targetPos);
        BlockEntity hopperEntity = world.m_7702_(hopperPos);
        if (targetBlockEntity == null || hopperEntity == null)
            return ItemStack.f_41583_;
        Direction extractDirection = Direction.DOWN;
        AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
        targetBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, extractDirection).ifPresent(targetHandler -> {
            hopperEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(hopperHandler -> {

                for (int slot = 0; slot < targetHandler.getSlots(); slot++) {
                    ItemStack extractedSimulated = targetHandler.extractItem(slot, 1, true);

                    if (!extractedSimulated.m_41619_()) {
                        // Items reserved for another locked slot are passed over, and a disabled
                        // slot pulls nothing.
                        if (isItemLockedforSlot(world, hopperPos, extractedSimulated, hopperSlot) || !isSlotEnabled(world, hopperPos, hopperSlot)) {
                            continue;
                        }
                        ItemStack slotItem = getItemStack(world, hopperPos, hopperSlot);
                        boolean sameSingleItem = slotItem.m_41741_() == 1 && slotItem.m_41720_() == extractedSimulated.m_41720_();
                        // The source position and slot refer to the block above, so on success
                        // insertIntoSlot removes the item from there.
                        if (insertIntoSlot(hopperHandler, hopperSlot, extractedSimulated, world, targetPos, slot, false)) {
                            result.set(extractedSimulated);
                            break;
                        } else if (sameSingleItem) {
                            result.set(extractedSimulated);
                            break;
                        }
                    }
                }
            });
        });

        return result.get();
    }

    /**
     * Indices above 4 count as enabled; a content slot needs its matching upgrade slot to be
     * non-empty.
     */
    public static boolean isSlotEnabled(LevelAccessor world, BlockPos pos, int slot) {
        if (slot > 4)
            return true;
        ItemStack stack = getItemStack(world, pos, slot + 5);
        return !stack.m_41619_();
    }

    /**
     * True when some other content slot, locked and enabled, already holds stack's item, which
     * keeps that item out of every slot but its own; items grows in step with i, so items.get(i)
     * is this iteration's slot.
     */
    public static boolean isItemLockedforSlot(LevelAccessor world, BlockPos pos, ItemStack stack, int slot) {
        var items = new ArrayList<Item>();
        for (int i = 0; i < 5; i++) {
            items.add(getItemStack(world, pos, i).m_41720_());
            var locked = isSlotLocked(world, pos, i) && isSlotEnabled(world, pos, i);
            if (locked && items.get(i) != Items.f_41852_) {
                if (items.get(i) == stack.m_41720_() && slot != i) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The lock bitmask is stored as a double; a missing block entity or key yields 0, meaning no
     * locks.
     */
    public static double getLockedSlots(LevelAccessor world, BlockPos pos) {
        BlockEntity blockEntity = world.m_7702_(pos);
        return (blockEntity != null) ? blockEntity.getPersistentData().m_128459_("locked_slots") : 0;
    }

    /**
     * Bit n locks slot n: locked_slots = 5 (binary 101) locks slots 0 and 2.
     */
    public static boolean isSlotLocked(LevelAccessor world, BlockPos pos, int slot) {
        int lockedSlots = (int) getLockedSlots(world, pos);
        return ((lockedSlots >> slot) & 1) == 1;
    }

    /**
     * Throws one item out of the hopper the way a dropper would; on the client nothing happens.
     */
    private static void tryDropItemLikeDropper(LevelAccessor world, BlockPos fromPos, int fromSlot, Direction dir,
                                               double dropperMultiplier, ItemStack incomingItem) {
        ItemStack sourceStack = getItemStack(world, fromPos, fromSlot);
        if (sourceStack.m_41619_())
            return;
        boolean incoming = false;
        if (!incomingItem.m_41619_()) {
            sourceStack = incomingItem;
            incoming = true;
        }
        ItemStack itemToInsert = sourceStack.m_41777_();
        itemToInsert.m_41764_(1);
        // Server-side logic for position and velocity
        if (!world.m_5776_()) {
            // Offset to spawn completely at slot's position
            double offsetX = dir.m_122429_() * 0.75;
            double offsetY = dir.m_122430_() * 0.75; // Adjusting Y position if direction is up/down
            double offsetZ = dir.m_122431_() * 0.75;

            // Ensure the item spawns properly at the center of the chosen face
            double spawnX = fromPos.m_123341_() + 0.5 + offsetX;
            double spawnY = fromPos.m_123342_() + 0.2 + offsetY; // Adjust for correct height
            double spawnZ = fromPos.m_123343_() + 0.5 + offsetZ;

            // Velocity along the slot direction, scaled by the multiplier
            double velocityX = dir.m_122429_() * dropperMultiplier;
            // With multiplier 0.3 a north drop moves at (0, 0.06, -0.3); a down drop spawns at
            // y-0.55 and moves at -0.8 × multiplier vertically.
            double velocityY = (dir.m_122430_() + 0.2) * dropperMultiplier; // Higher Y velocity
            double velocityZ = dir.m_122431_() * dropperMultiplier;

            // Spawn item entity at the adjusted position
            ItemEntity itemEntity = new ItemEntity((ServerLevel) world, spawnX, spawnY, spawnZ, itemToInsert);

            // Apply calculated velocity to the item
            itemEntity.m_20334_(velocityX, velocityY, velocityZ);

            // Add the entity to the world
            world.m_7967_(itemEntity);
            // The item is removed after the entity is added: from the block above in pass-through
            // mode, otherwise from this hopper slot.
            if (incoming) {
                reduceSourceItem(world, fromPos.m_7494_(), itemToInsert);
            } else {
                reduceSourceItem(world, fromPos, fromSlot);
            }
        }
    }

    /**
     * Inserts one copy for real, not simulated, and removes one item from the source only if it
     * was fully accepted, so the source never loses an item that did not land. With incoming set,
     * fromPos is the hopper and the block above it gives up a matching stack; otherwise fromSlot
     * at fromPos is reduced.
     */
    private static boolean insertIntoSlot(IItemHandler handler, int slot, ItemStack stack, LevelAccessor world,
                                          BlockPos fromPos, int fromSlot, boolean incoming) {
        ItemStack originalItemToInsert = stack.m_41777_();
        originalItemToInsert.m_41764_(1);
        ItemStack remainder = handler.insertItem(slot, originalItemToInsert, false);
        if (remainder.m_41619_()) {
            if (incoming) {
                reduceSourceItem(world, fromPos.m_7494_(), stack);
            } else {
                reduceSourceItem(world, fromPos, fromSlot);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when there is no block entity or item handler.
     */
    private static int getAmount(LevelAccessor world, BlockPos pos, int slotId) {
        AtomicInteger result = new AtomicInteger(0);
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
                result.set(handler.getStackInSlot(slotId).m_41613_());
            });
        }
        return result.get();
    }

    /**
     * Returns a copy, so callers can change its count without touching the inventory; it is an
     * empty stack when no handler exists.
     */
    private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotId) {
        AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
                result.set(handler.getStackInSlot(slotId).m_41777_());
            });
        }
        return result.get();
    }

    private static void reduceSourceItem(LevelAccessor world, BlockPos fromPos, int fromSlot) {
        BlockEntity sourceBlockEntity = world.m_7702_(fromPos);
        if (sourceBlockEntity != null) {
            // the side the item was pulled through, so fromSlot names the same slot (a copper hopper has the same slots on every side)
            sourceBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).ifPresent(sourceHandler -> {
                sourceHandler.extractItem(fromSlot, 1, false);
            });
        }
    }

    /**
     * Removes one item from the first non-empty slot, counting from 0, whose stack matches; if
     * none match, nothing is removed.
     */
    private static void reduceSourceItem(LevelAccessor world, BlockPos fromPos, ItemStack stack) {
        BlockEntity sourceBlockEntity = world.m_7702_(fromPos);
        if (sourceBlockEntity != null) {
            sourceBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(sourceHandler -> {
                for (int fromSlot = 0; fromSlot < sourceHandler.getSlots(); fromSlot++) {
                    ItemStack sourceStack = sourceHandler.getStackInSlot(fromSlot);
                    if (!sourceStack.m_41619_() && ItemStack.m_150942_(sourceStack, stack)) {
                        sourceHandler.extractItem(fromSlot, 1, false);
                        break;
                    }
                }
            });
        }
    }
}
