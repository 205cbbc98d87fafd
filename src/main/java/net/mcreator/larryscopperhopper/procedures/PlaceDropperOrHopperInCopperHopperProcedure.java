/*
 * Puts one item from the held stack into the block's item handler, choosing the slot by clicked
 * face: north 5, east 6, south 8, west 9, any other face 7. If that slot is occupied, slot 7 is
 * tried instead. On success it plays the dispense sound and removes one item from the held stack.
 * When nothing fits, or the handler is not modifiable, it plays the copper step sound.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class PlaceDropperOrHopperInCopperHopperProcedure {
	public static boolean execute(LevelAccessor world, BlockPos blockPos, Direction blockFace,ItemStack heldItem){
		if(blockFace == null)
			return false;
		if(heldItem.isEmpty())
			return false;
		// The default of 7 covers the up and down faces.
		int slot = 7;
		switch (blockFace){
			case NORTH:
				slot = 5;
				break;
			case EAST:
				slot = 6;
				break;
			case SOUTH:
				slot = 8;
				break;
			case WEST:
				slot = 9;
				break;
			}

		// The lambda below needs an effectively final copy of the slot.
		int finalSlot = slot;
		BlockEntity entity = world.getBlockEntity(blockPos);
		if (entity == null) {
			return false;
		}

		// Returns false only when there is no item handler capability; every path inside the
		// lambda returns true.
		return entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(handler -> {
			if (handler instanceof IItemHandlerModifiable modifiableHandler) {
				if (modifiableHandler.getStackInSlot(finalSlot).isEmpty()) {
					// Copying before split leaves the held stack untouched until shrink, and the
					// placed stack always has a count of 1.
					modifiableHandler.setStackInSlot(finalSlot, heldItem.copy().split(1));
					playSound(world, blockPos, "block.dispenser.dispense");
					heldItem.shrink(1);
					return true;
				} else {
					// When the face already chose slot 7, this fallback checks the same occupied
					// slot again and does not place anything.
					int newslot = 7;
					if (modifiableHandler.getStackInSlot(newslot).isEmpty()) {
						modifiableHandler.setStackInSlot(newslot, heldItem.copy().split(1));
						playSound(world, blockPos, "block.dispenser.dispense");
						heldItem.shrink(1);
						return true;
					}
				}
			}

			// Nothing could be placed
			playSound(world, blockPos, "block.copper.step");
			// True is returned even when nothing was placed, so the click still counts as handled.
			return true;
		}).orElse(false);
	}
	private static void playSound(LevelAccessor world, BlockPos pos, String resource) {
		// Sounds play only when the accessor is a Level; otherwise nothing is heard.
		if (world instanceof Level level) {
			level.playSound(null, pos,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(resource)),
					SoundSource.NEUTRAL, 1, 1);
		}
	}
}
