/*
 * Handles an axe used on a block. If the block entity's persistent data has "waxed" set, execute
 * clears that flag, damages an axe in hand for non-creative server players, shows wax-off
 * particles, plays the wax-off sound and awards the wax_off advancement. Otherwise, with an axe in
 * either hand and a non-air target block, it scrapes by swapping the block at the position for
 * that block's default state. The swap goes through replaceBlock, which carries over same-named
 * state properties and the saved block entity data. execute returns true whenever either action
 * ran.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperScrapeeProcedure {

	// Helper method to check if an axe is in either hand
	private static boolean isAxeInHand(Entity entity) {
		// Entities that are not living get empty stacks for both hands, so they never count as
		// holding an axe.
		ItemStack mainHandItem = entity instanceof LivingEntity livingMainheldEntity ? livingMainheldEntity.getMainHandItem() : ItemStack.EMPTY;
		ItemStack offHandItem = entity instanceof LivingEntity livingOffheldEntity ? livingOffheldEntity.getOffhandItem() : ItemStack.EMPTY;
		return mainHandItem.getItem() instanceof AxeItem || offHandItem.getItem() instanceof AxeItem;
	}

	// Helper method to damage the axe
	private static void applyDamageToAxe(ItemStack item, Entity entity) {
		// Only server players outside creative mode pay durability; other entities and creative
		// players leave the item untouched.
		if (entity instanceof ServerPlayer player && player.gameMode.getGameModeForPlayer() != GameType.CREATIVE) {
			// hurt returns true once the added damage breaks the item; the stack then loses one
			// and its damage resets to zero.
			if (item.hurt(1, RandomSource.create(), null)) {
				item.shrink(1);
				item.setDamageValue(0);
			}
		}
	}

	// Helper method to play sounds
	private static void playSound(Level level, double x, double y, double z, String soundEvent) {
		// The sound is looked up by registry name, and the null player argument makes it audible
		// to every nearby player.
		level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundEvent)), SoundSource.NEUTRAL, 1, 1);
	}

	// Helper method to apply advancements
	private static void applyAdvancement(ServerPlayer player) {
		// Every remaining criterion is awarded in one pass, so the advancement completes at once;
		// an already finished advancement is left alone.
		Advancement _adv = player.server.getAdvancements().getAdvancement(new ResourceLocation("minecraft:husbandry/wax_off"));
		AdvancementProgress advancement = player.getAdvancements().getOrStartProgress(_adv);
		if (!advancement.isDone()) {
			for (String criteria : advancement.getRemainingCriteria())
				player.getAdvancements().award(_adv, criteria);
		}
	}
	
	/**
	 * Swaps the block at pos for newState while keeping as much of the old block as fits. Each
	 * property of the current state whose name also exists on the new block is copied, so for
	 * example "facing=north" survives if the new block has "facing". The block entity data is
	 * saved before setBlock and loaded into whatever block entity the new block creates.
	 */
	public static void replaceBlock(LevelAccessor world, BlockPos pos, BlockState newState) {
        BlockState currentState = world.getBlockState(pos);

        // 1. Try copying properties
        for (var entry : currentState.getValues().entrySet()) {
            String propertyName = entry.getKey().getName(); // Get property name (e.g., "facing")

            // Find matching property in the new block
            Property<?> newProperty = newState.getBlock().getStateDefinition().getProperty(propertyName);
            
            if (newProperty != null) { // Only apply if it exists
                try {
                    // Raw casts are needed because the property types are unknown at compile time;
                    // if the new property rejects the value, the exception is swallowed and
                    // newState keeps its default for that property.
                    newState = newState.setValue((Property) newProperty, (Comparable) entry.getValue());
                } catch (Exception ignored) {
                    // Silently skip if there's an issue (prevents crashes)
                }
            }
        }

        // 2. Store Block Entity Data (BEFORE replacing)
        BlockEntity blockEntity = world.getBlockEntity(pos);
        CompoundTag nbtData = null;
        if (blockEntity != null) {
            // The data must be captured before setBlock, because replacing the block discards the
            // old block entity.
            nbtData = blockEntity.saveWithFullMetadata();
            blockEntity.setRemoved(); // Mark for removal
        }

        // 3. Replace the block
        world.setBlock(pos, newState, Block.UPDATE_ALL);

        // 4. Restore Block Entity Data (Only if valid)
        if (nbtData != null) {
            // Looked up again because setBlock creates the new block's own entity; if the new
            // block has none, the saved data is dropped.
            blockEntity = world.getBlockEntity(pos);
            if (blockEntity != null) {
                try {
                    blockEntity.load(nbtData);
                } catch (Exception ignored) {
                    // Ignore errors to prevent crashes
                }
            }
        }
    }

	/**
	 * A missing block entity or a missing "waxed" key both read as not waxed.
	 */
	private static boolean isWaxed(LevelAccessor world, BlockPos pos) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag nbt = blockEntity.getPersistentData();
			return nbt.getBoolean("waxed");
		}
		return false;
	}


	/**
	 * block is the block to scrape down to, and its default state replaces the current one.
	 * Returns true when wax was removed or a scrape happened, false when neither applied.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, Block block) {
		if (entity == null || world == null) {
			return false;
		}
		BlockPos pos = BlockPos.containing(x, y, z);
		// The wax branch takes precedence. The particles, flag clear, sound and advancement run
		// even without an axe in hand; only the durability cost depends on holding one.
		if (isWaxed(world, pos)) {
			if (isAxeInHand(entity)) {
				// The main hand is preferred when it holds an axe; otherwise the off hand is
				// damaged.
				ItemStack axeItem = entity instanceof LivingEntity livingHeldEntity ? (livingHeldEntity.getMainHandItem().getItem() instanceof AxeItem ? livingHeldEntity.getMainHandItem() : livingHeldEntity.getOffhandItem()) : ItemStack.EMPTY;
				applyDamageToAxe(axeItem, entity);
			}
			// Particles are sent only on the server: 35 of them, spread 0.3 on each axis around a
			// point offset by 0.35, 0.7 and 0.35 from the given coordinates.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_OFF, x + 0.35, y + 0.7, z + 0.35, 35, 0.3, 0.3, 0.3, 0);
			
			BlockEntity blockEntity = world.getBlockEntity(pos);
			// A block entity exists here, because isWaxed returns true only when it finds one.
			CompoundTag blockNBT = blockEntity.getPersistentData();
				if (blockNBT != null) {
					blockNBT.putBoolean("waxed", false);
					// setChanged marks the block entity dirty so the cleared flag is saved.
					blockEntity.setChanged();
				}


			playSound((Level) world, x, y, z, "item.axe.wax_off");

			if (entity instanceof ServerPlayer player) {
				applyAdvancement(player);
			}

			return true;
		} else {
			// Scraping needs an axe in either hand and a target block other than air.
			if (isAxeInHand(entity) && !block.equals(Blocks.AIR)) {
				if (isAxeInHand(entity)) {
					ItemStack axeItem = entity instanceof LivingEntity livingHeldEntity ? (livingHeldEntity.getMainHandItem().getItem() instanceof AxeItem ? livingHeldEntity.getMainHandItem() : livingHeldEntity.getOffhandItem()) : ItemStack.EMPTY;
					applyDamageToAxe(axeItem, entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SCRAPE, x + 0.35, y + 0.7, z + 0.35, 35, 0.3, 0.3, 0.3, 0);
				playSound((Level) world, x, y, z, "item.axe.scrape");
				// Scraping mechanic
				BlockState newBlockState = block.defaultBlockState();
				// The new default state still picks up matching properties and the stored block
				// entity data through replaceBlock.
				replaceBlock(world, pos, newBlockState);

				
				return true;
			}
		}

		return false;
	}

}
