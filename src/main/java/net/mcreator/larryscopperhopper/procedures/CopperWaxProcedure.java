/*
 * Applies wax to a block by setting the "waxed" flag in its block entity's persistent data; the
 * scrape procedure clears the same flag. When the block is not already waxed, execute uses up one
 * main-hand honeycomb for non-creative server players. It then shows wax-on particles, plays the
 * wax-on sound, awards the wax_on advancement and returns true. An already waxed block returns
 * false with no effects.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperWaxProcedure {

	/**
	 * A missing block entity or a missing key reads as unwaxed.
	 */
	private static boolean isWaxed(LevelAccessor world, BlockPos pos) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag nbt = blockEntity.getPersistentData();
			return nbt.getBoolean("waxed");
		}
		return false;
	}

	private static void applyHoneycomb(ItemStack item, Entity entity) {
		// Creative players and entities that are not server players keep their honeycomb.
		if (entity instanceof ServerPlayer player && player.gameMode.getGameModeForPlayer() != GameType.CREATIVE) {
			item.shrink(1);
		}
	}

	private static void playSound(Level level, double x, double y, double z, String soundEvent) {
		level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundEvent)), SoundSource.NEUTRAL, 1, 1);
	}

	private static void grantAdvancement(ServerPlayer player) {
		Advancement _adv = player.server.getAdvancements().getAdvancement(new ResourceLocation("minecraft:husbandry/wax_on"));
		AdvancementProgress advancement = player.getAdvancements().getOrStartProgress(_adv);
		// All remaining criteria are awarded together, so the advancement completes in one call.
		if (!advancement.isDone()) {
			for (String criteria : advancement.getRemainingCriteria())
				player.getAdvancements().award(_adv, criteria);
		}
	}

	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockState, Entity entity) {
		if (entity == null) {
			return false;
		}
		BlockPos pos = BlockPos.containing(x, y, z);

		// Waxing goes ahead whether or not a honeycomb is held; only its consumption depends on
		// one being in the main hand.
		if (!isWaxed(world, pos)) {
			ItemStack item = entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY;
			if (item.getItem() == Items.HONEYCOMB) {
				applyHoneycomb(item, entity);
			}

			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x + 0.35, y + 0.7, z + 0.35, 35, 0.3, 0.3, 0.3, 0);

			BlockEntity blockEntity = world.getBlockEntity(pos);
			CompoundTag blockNBT = blockEntity.getPersistentData();
			if (blockNBT != null) {
				blockNBT.putBoolean("waxed", true);
				// setChanged marks the block entity dirty so the new flag is saved with the chunk.
				blockEntity.setChanged();
			}

			playSound((Level) world, x, y, z, "item.honeycomb.wax_on");

			if (entity instanceof ServerPlayer player) {
				grantAdvancement(player);
			}

			return true;
		}

		return false;
	}
}
