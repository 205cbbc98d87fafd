/*
 * Plays the copper hoppers and funnels in a running server level. A player places blocks against
 * stone, fits outlets and uses honeycomb or an axe, while items are set straight into block item
 * handlers and the server is ticked. Tests cover facing on placement, per-stage transfer rates,
 * outlet fitting and feeding, locked slots and the funnel's slot choice. They also cover redstone
 * disabling, waxing, scraping, random-tick oxidation under a fixed random source, comparator
 * output and drops on breaking. A hopper's slots 0 to 4 hold items and slots 5 to 9 hold the N, E,
 * down, S and W outlets.
 */
package net.mcreator.larryscopperhopper;

import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.COPPER_FUNNEL;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.COPPER_HOPPER;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.EXPOSED_COPPER_FUNNEL;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.EXPOSED_COPPER_HOPPER;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.OXIDIZED_COPPER_FUNNEL;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.OXIDIZED_COPPER_HOPPER;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.WEATHERED_COPPER_FUNNEL;
import static net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems.WEATHERED_COPPER_HOPPER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.larryscopperhopper.block.CopperFunnelBlock;
import net.mcreator.larryscopperhopper.block.CopperHopperBlock;
import net.mcreator.larryscopperhopper.procedures.ToggleFunnelLockProcedure;
import net.mcreator.larryscopperhopper.procedures.ToggleLock0Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.RegistryObject;

class WorldTest {
	private static final BlockPos AT = new BlockPos(0, 1, 0);
	private Minecraft minecraft;
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void startGame() {
		minecraft = Minecraft.start();
		level = minecraft.getSingleplayerServer().overworld();
		player = minecraft.getSingleplayerServer().players.get(0);
	}

	// the player places the item's block at pos, clicking the given face of a stone beside it
	private BlockPos place(RegistryObject<Item> item, BlockPos pos, Direction face) {
		// The stone goes on the side opposite face and is clicked on face. For example,
		// place(item, AT, UP) puts stone at (0,0,0) and the block at AT.
		level.setBlock(pos.relative(face.getOpposite()), Blocks.STONE.defaultBlockState(), 3);
		use(pos.relative(face.getOpposite()), face, new ItemStack(item.get()));
		return pos;
	}

	private void use(BlockPos pos, Direction face, ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		// Aims at the centre of pos. The face decides where a block is placed or which outlet slot
		// is fitted.
		player.gameMode.useItemOn(player, level, held, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false));
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			minecraft.getSingleplayerServer().tickServer();
	}

	private IItemHandlerModifiable items(BlockPos pos) {
		// Cast so tests can set stacks directly. A block without an item handler gives null here.
		return (IItemHandlerModifiable) level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	private ItemStack slot(BlockPos pos, int slot) {
		return items(pos).getStackInSlot(slot);
	}

	private BlockPos containerAt(BlockPos pos) {
		// A plain copper hopper serves as the receiving container, replacing whatever stood at
		// pos.
		level.setBlock(pos, block(COPPER_HOPPER).defaultBlockState(), 3);
		return pos;
	}

	private List<ItemEntity> thrown() {
		// Counts every item entity within 32 blocks of the origin, which covers every block
		// position these tests use.
		return level.getEntitiesOfClass(ItemEntity.class, new AABB(-32, -32, -32, 32, 32, 32));
	}

	private Block block(BlockPos pos) {
		return level.getBlockState(pos).getBlock();
	}

	private static Block block(RegistryObject<Item> item) {
		return ((BlockItem) item.get()).getBlock();
	}

	private void oxidationRandom(float roll) {
		// Replaces the level's random so that nextInt always gives 0 and nextFloat gives roll,
		// letting each test choose the oxidation roll.
		level.random = new RandomSource() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}

			@Override
			public float nextFloat() {
				return roll;
			}
		};
	}

	@Test
	void placingFacesTheClickedSideAndEachStageTicksAtItsRate() {
		// Clicking the stone's east face places the hopper facing EAST. Placed on top, a hopper
		// faces NORTH and starts ENABLED, while a funnel faces DOWN.
		assertEquals(Direction.EAST, level.getBlockState(place(COPPER_HOPPER, AT, Direction.EAST)).getValue(CopperHopperBlock.FACING));
		BlockState onTop = level.getBlockState(place(COPPER_HOPPER, new BlockPos(0, 1, 5), Direction.UP));
		assertEquals(Direction.NORTH, onTop.getValue(CopperHopperBlock.FACING));
		assertTrue(onTop.getValue(CopperHopperBlock.ENABLED));
		assertEquals(Direction.DOWN, level.getBlockState(place(COPPER_FUNNEL, new BlockPos(0, 1, 10), Direction.UP)).getValue(CopperFunnelBlock.FACING));
		List<RegistryObject<Item>> hoppers = List.of(COPPER_HOPPER, EXPOSED_COPPER_HOPPER, WEATHERED_COPPER_HOPPER, OXIDIZED_COPPER_HOPPER);
		List<RegistryObject<Item>> funnels = List.of(COPPER_FUNNEL, EXPOSED_COPPER_FUNNEL, WEATHERED_COPPER_FUNNEL, OXIDIZED_COPPER_FUNNEL);
		// Each hopper gets a dropper outlet to the north and each funnel a container below, and
		// both start with 64 honeycomb.
		for (int stage = 0; stage < 4; stage++) {
			BlockPos hopper = place(hoppers.get(stage), new BlockPos(4 * stage, 1, 20), Direction.UP);
			use(hopper, Direction.NORTH, new ItemStack(Items.DROPPER));
			items(hopper).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 64));
			BlockPos funnel = place(funnels.get(stage), new BlockPos(4 * stage, 6, 20), Direction.UP);
			containerAt(funnel.below());
			items(funnel).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 64));
		}
		tick(40);
		// Items moved in 40 ticks, by stage, are 20, 20, 13 and 10 for hoppers and 8, 6, 5 and 4
		// for funnels. So an unoxidized hopper moves one item every 2 ticks on average and an
		// unoxidized funnel one every 5.
		int[] hopperTicks = {20, 20, 13, 10}, funnelTicks = {8, 6, 5, 4};
		for (int stage = 0; stage < 4; stage++) {
			assertEquals(64 - hopperTicks[stage], slot(new BlockPos(4 * stage, 1, 20), 0).getCount());
			assertEquals(64 - funnelTicks[stage], slot(new BlockPos(4 * stage, 6, 20), 0).getCount());
		}
	}

	@Test
	void fittingPutsOneOutletFromTheHandIntoTheClickedFacesSlot() {
		place(COPPER_HOPPER, AT, Direction.UP);
		ItemStack hoppers = new ItemStack(Items.HOPPER, 3);
		// The east face fills outlet slot 6 and takes one hopper from the stack of 3, leaving 2,
		// with the dispense sound.
		use(AT, Direction.EAST, hoppers);
		assertEquals(1, slot(AT, 6).getCount());
		assertEquals(2, hoppers.getCount());
		assertEquals("block.dispenser.dispense", level.sounds.get(level.sounds.size() - 1).getLocation().getPath());
		use(AT, Direction.SOUTH, new ItemStack(Items.DROPPER));
		use(AT, Direction.WEST, new ItemStack(COPPER_FUNNEL.get()));
		// The top face fits the down outlet, slot 7. South goes to slot 8 and west to slot 9.
		use(AT, Direction.UP, new ItemStack(EXPOSED_COPPER_FUNNEL.get()));
		assertEquals(List.of(Items.DROPPER, COPPER_FUNNEL.get(), EXPOSED_COPPER_FUNNEL.get()), List.of(slot(AT, 8).getItem(), slot(AT, 9).getItem(), slot(AT, 7).getItem()));
		tick(2);
		assertEquals(9, level.getBlockState(AT).getValue(CopperHopperBlock.BLOCKSTATE));
		assertEquals(Direction.SOUTH, level.getBlockState(AT).getValue(CopperHopperBlock.FACING));
	}

	@Test
	void aTakenFaceFallsBackToTheDownOutletThenFitsNothing() {
		place(COPPER_HOPPER, AT, Direction.UP);
		use(AT, Direction.NORTH, new ItemStack(Items.HOPPER));
		// North is already taken, so the dropper goes to the down outlet, slot 7. With both
		// filled, a third hopper stays in the hand and the copper step sound plays.
		use(AT, Direction.NORTH, new ItemStack(Items.DROPPER));
		assertEquals(List.of(Items.HOPPER, Items.DROPPER), List.of(slot(AT, 5).getItem(), slot(AT, 7).getItem()));
		ItemStack third = new ItemStack(Items.HOPPER);
		use(AT, Direction.NORTH, third);
		assertEquals(1, third.getCount());
		assertEquals("block.copper.step", level.sounds.get(level.sounds.size() - 1).getLocation().getPath());
	}

	@Test
	void aCopperHopperFeedsItsOutletsFromTheContainerAbove() {
		BlockPos upper = place(COPPER_HOPPER, AT.above(), Direction.WEST);
		// The upper hopper holds 10 honeycomb. The lower one has a hopper outlet north into a
		// container and a dropper outlet east.
		items(upper).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 10));
		place(COPPER_HOPPER, AT, Direction.UP);
		BlockPos north = containerAt(AT.relative(Direction.NORTH));
		use(AT, Direction.NORTH, new ItemStack(Items.HOPPER));
		use(AT, Direction.EAST, new ItemStack(Items.DROPPER));
		tick(10);
		// After 10 ticks the 10 items are split, 5 into the north container and 5 thrown by the
		// dropper, which empties the upper hopper. Thrown items have an f_82479_ speed of 0.2.
		assertEquals(5, slot(north, 0).getCount());
		assertEquals(5, thrown().size());
		assertTrue(slot(upper, 0).isEmpty());
		assertEquals(0.2, thrown().get(0).getDeltaMovement().f_82479_, 1e-9);
		// a lone unstackable item moves on, it is not copied
		BlockPos lone = place(COPPER_HOPPER, new BlockPos(10, 1, 0), Direction.UP);
		items(place(COPPER_HOPPER, lone.above(), Direction.WEST)).setStackInSlot(0, new ItemStack(Items.IRON_AXE));
		BlockPos loneNorth = containerAt(lone.relative(Direction.NORTH));
		use(lone, Direction.NORTH, new ItemStack(Items.HOPPER));
		tick(2);
		assertEquals(List.of(true, 1), List.of(slot(lone, 0).isEmpty(), slot(loneNorth, 0).getCount()));
	}

	@Test
	void aFunnelOutletFillsTheSlotOfItsStageAndDroppersThrowSlowerWhenOlder() {
		place(COPPER_HOPPER, AT, Direction.UP);
		BlockPos north = containerAt(AT.relative(Direction.NORTH));
		// A weathered funnel as the north outlet puts the item into slot 2 of the block in front.
		use(AT, Direction.NORTH, new ItemStack(WEATHERED_COPPER_FUNNEL.get()));
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 5));
		tick(2);
		assertEquals(1, slot(north, 2).getCount());
		List<RegistryObject<Item>> hoppers = List.of(COPPER_HOPPER, EXPOSED_COPPER_HOPPER, WEATHERED_COPPER_HOPPER, OXIDIZED_COPPER_HOPPER);
		double[] speeds = {0.2, 0.15, 0.1, 0.05};
		for (int stage = 0; stage < 4; stage++) {
			BlockPos hopper = place(hoppers.get(stage), new BlockPos(4 * stage, 1, 10), Direction.UP);
			// Slot 1 pairs with the east outlet, so each single honeycomb is thrown by that
			// stage's dropper.
			use(hopper, Direction.EAST, new ItemStack(Items.DROPPER));
			items(hopper).setStackInSlot(1, new ItemStack(Items.HONEYCOMB));
		}
		tick(4);
		// The four thrown items, one per stage, sorted high to low, have speeds 0.2, 0.15, 0.1 and
		// 0.05.
		assertEquals(List.of(0.2, 0.15, 0.1, 0.05), thrown().stream().map(item -> item.getDeltaMovement().f_82479_).sorted((a, b) -> Double.compare(b, a)).toList());
		// a funnel outlet whose stage's slot the block in front doesn't have fills nothing
		BlockPos toFunnel = place(COPPER_HOPPER, new BlockPos(0, 1, 30), Direction.UP);
		// The copper funnel in front has no slot 1 for the exposed funnel outlet, so all 5
		// honeycomb stay.
		level.setBlock(toFunnel.relative(Direction.NORTH), block(COPPER_FUNNEL).defaultBlockState().setValue(CopperFunnelBlock.FACING, Direction.UP), 3);
		use(toFunnel, Direction.NORTH, new ItemStack(EXPOSED_COPPER_FUNNEL.get()));
		items(toFunnel).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 5));
		tick(2);
		assertEquals(List.of(5, true), List.of(slot(toFunnel, 0).getCount(), slot(toFunnel.relative(Direction.NORTH), 0).isEmpty()));
	}

	@Test
	void aLockedSlotKeepsItsLastItemAndTakesOnlyItsItem() {
		BlockPos upper = place(COPPER_HOPPER, AT.above(), Direction.WEST);
		items(upper).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 4));
		items(upper).setStackInSlot(1, new ItemStack(Items.HOPPER, 4));
		place(COPPER_HOPPER, AT, Direction.UP);
		BlockPos north = containerAt(AT.relative(Direction.NORTH));
		use(AT, Direction.NORTH, new ItemStack(Items.HOPPER));
		use(AT, Direction.EAST, new ItemStack(Items.DROPPER));
		// Slot 0 starts with 1 honeycomb and is locked. Of the 5 honeycomb, 4 reach the north
		// container and 1 stays. The 4 hoppers, which slot 0 refuses, leave through the east
		// dropper.
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB));
		ToggleLock0Procedure.execute(level, AT.getX(), AT.getY(), AT.getZ(), 0);
		tick(20);
		assertEquals(new ItemStack(Items.HONEYCOMB, 4).toString(), slot(north, 0).toString());
		assertEquals(new ItemStack(Items.HONEYCOMB, 1).toString(), slot(AT, 0).toString());
		assertEquals(List.of(Items.HOPPER, Items.HOPPER, Items.HOPPER, Items.HOPPER), thrown().stream().map(item -> item.getItem().getItem()).toList());
	}

	// a funnel placed at AT facing east, fed from behind (west), feeding the container in front (east)
	private BlockPos funnelFacingEast(RegistryObject<Item> funnel) {
		// Clicking the west face of the stone at AT.east places the funnel facing east. That stone
		// is then replaced by a copper hopper as the front container.
		place(funnel, AT, Direction.WEST);
		containerAt(AT.relative(Direction.EAST));
		return AT.relative(Direction.EAST);
	}

	@Test
	void aCopperFunnelFeedsTheBlockInFrontFromBehindOrFromItemsLyingInIt() {
		BlockPos front = funnelFacingEast(COPPER_FUNNEL);
		BlockPos behind = containerAt(AT.relative(Direction.WEST));
		// Of the 2 honeycomb in the rear container's slot 3, one has passed through the funnel to
		// the front after 5 ticks.
		items(behind).setStackInSlot(3, new ItemStack(Items.HONEYCOMB, 2));
		tick(5);
		assertEquals(1, slot(front, 0).getCount());
		assertEquals(1, slot(behind, 3).getCount());
		level.setBlock(behind, Blocks.AIR.defaultBlockState(), 3);
		level.addFreshEntity(new ItemEntity(level, 0.5, 1.5, 0.5, new ItemStack(Items.DROPPER, 2)));
		tick(5);
		assertEquals(2, slot(AT, 0).getCount());
		assertEquals(1, thrown().size());
	}

	@Test
	void aFunnelTriesItsStagesSlotThenLaterThenEarlierOnesUnlessFillingASingleSlot() {
		BlockPos front = funnelFacingEast(WEATHERED_COPPER_FUNNEL);
		// Slots 2 and 4 to 9 of the front are full, leaving 0, 1 and 3. The first honeycomb goes
		// to slot 3, the next free slot after the weathered stage's slot 2.
		for (int i = 2; i < 10; i++)
			if (i != 3)
				items(front).setStackInSlot(i, new ItemStack(Items.HOPPER, 64));
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 10));
		tick(8);
		assertEquals(1, slot(front, 3).getCount());
		// With slot 3 full too, no later slot is free, and the item goes to slot 0 rather than
		// slot 1.
		items(front).setStackInSlot(3, new ItemStack(Items.HOPPER, 64));
		tick(8);
		assertEquals(1, slot(front, 0).getCount());
		// With output_locked set, only the stage's full slot 2 is tried, so nothing moves: 10 - 1
		// - 1 = 8 stay.
		ToggleFunnelLockProcedure.execute(level, AT.getX(), AT.getY(), AT.getZ(), "output_locked");
		tick(8);
		assertEquals(8, slot(AT, 0).getCount());
		// a stage's slot beyond the front block's slots: only the slots it has are tried
		BlockPos oxidized = place(OXIDIZED_COPPER_FUNNEL, new BlockPos(0, 1, 30), Direction.WEST);
		// The copper funnel in front has a single slot and it already holds a hopper, so all 5
		// honeycomb stay.
		level.setBlock(oxidized.relative(Direction.EAST), block(COPPER_FUNNEL).defaultBlockState(), 3);
		items(oxidized.relative(Direction.EAST)).setStackInSlot(0, new ItemStack(Items.HOPPER));
		items(oxidized).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 5));
		tick(10);
		assertEquals(5, slot(oxidized, 0).getCount());
	}

	@Test
	void keepOneLeavesTheLastItemInTheFunnel() {
		BlockPos front = funnelFacingEast(COPPER_FUNNEL);
		ToggleFunnelLockProcedure.execute(level, AT.getX(), AT.getY(), AT.getZ(), "locked");
		// With locked set, 2 honeycomb leave 1 in the funnel and send 1 to the front within 15
		// ticks.
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 2));
		tick(15);
		assertEquals(1, slot(AT, 0).getCount());
		assertEquals(1, slot(front, 0).getCount());
	}

	@Test
	void redstoneDisablesAndPoweringOffEnablesThemAndADisabledFunnelIsIdle() {
		BlockPos front = funnelFacingEast(COPPER_FUNNEL);
		BlockPos hopper = place(COPPER_HOPPER, AT.relative(Direction.SOUTH), Direction.UP);
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 2));
		// A redstone block above each block powers it and sets ENABLED false at once. The funnel
		// keeps both honeycomb through 10 ticks.
		level.setBlock(AT.above(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		level.setBlock(hopper.above(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		assertFalse(level.getBlockState(AT).getValue(CopperFunnelBlock.ENABLED));
		assertFalse(level.getBlockState(hopper).getValue(CopperHopperBlock.ENABLED));
		tick(10);
		assertEquals(2, slot(AT, 0).getCount());
		// Removing the power sets ENABLED true again, and the funnel then passes both items on.
		level.setBlock(AT.above(), Blocks.AIR.defaultBlockState(), 3);
		level.setBlock(hopper.above(), Blocks.AIR.defaultBlockState(), 3);
		assertTrue(level.getBlockState(hopper).getValue(CopperHopperBlock.ENABLED));
		tick(10);
		assertEquals(2, slot(front, 0).getCount());
	}

	@Test
	void honeycombWaxesABlockAndAWaxedBlockDoesNotOxidize() {
		place(COPPER_HOPPER, AT, Direction.UP);
		BlockPos funnel = place(COPPER_FUNNEL, new BlockPos(0, 1, 5), Direction.UP);
		ItemStack honeycomb = new ItemStack(Items.HONEYCOMB, 3);
		// One honeycomb waxes each block, so 3 drop to 1. Waxing sets waxed in persistent data,
		// shows WAX_ON, plays the wax_on sound and grants the husbandry/wax_on advancement.
		use(AT, Direction.UP, honeycomb);
		use(funnel, Direction.UP, honeycomb);
		assertEquals(1, honeycomb.getCount());
		assertTrue(level.getBlockEntity(AT).getPersistentData().getBoolean("waxed"));
		assertEquals(ParticleTypes.WAX_ON, level.particles.get(0));
		assertEquals("item.honeycomb.wax_on", level.sounds.get(level.sounds.size() - 1).getLocation().getPath());
		assertTrue(player.getAdvancements().getOrStartProgress(player.server.getAdvancements().getAdvancement(new ResourceLocation("husbandry/wax_on"))).isDone());
		// Unwaxed copper turns exposed on one tick with a roll of 0, as the axe test shows, so
		// unchanged blocks here show that wax stops oxidation.
		oxidationRandom(0);
		tick(1);
		assertEquals(List.of(block(COPPER_HOPPER), block(COPPER_FUNNEL)), List.of(block(AT), block(funnel)));
	}

	@Test
	void creativePlayersSpendNoHoneycombAndDamageNoAxe() {
		player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		place(COPPER_HOPPER, AT, Direction.UP);
		ItemStack honeycomb = new ItemStack(Items.HONEYCOMB), axe = new ItemStack(Items.IRON_AXE);
		use(AT, Direction.UP, honeycomb);
		use(AT, Direction.UP, axe);
		// In creative the honeycomb is not spent, the axe takes no damage, and waxed reads false
		// after both uses.
		assertEquals(1, honeycomb.getCount());
		assertEquals(0, axe.getDamageValue());
		assertFalse(level.getBlockEntity(AT).getPersistentData().getBoolean("waxed"));
	}

	@Test
	void anAxeTakesTheWaxOffAndTheBlockOxidizesAgain() {
		place(COPPER_HOPPER, AT, Direction.UP);
		use(AT, Direction.UP, new ItemStack(Items.HONEYCOMB));
		ItemStack axe = new ItemStack(Items.IRON_AXE);
		use(AT, Direction.UP, axe);
		assertFalse(level.getBlockEntity(AT).getPersistentData().getBoolean("waxed"));
		// Taking the wax off costs the axe 1 damage.
		assertEquals(1, axe.getDamageValue());
		assertTrue(level.particles.contains(ParticleTypes.WAX_OFF));
		assertEquals("item.axe.wax_off", level.sounds.get(level.sounds.size() - 1).getLocation().getPath());
		assertTrue(player.getAdvancements().getOrStartProgress(player.server.getAdvancements().getAdvancement(new ResourceLocation("husbandry/wax_off"))).isDone());
		// Once unwaxed, a roll of 0 turns the copper hopper exposed in one tick.
		oxidationRandom(0);
		tick(1);
		assertEquals(block(EXPOSED_COPPER_HOPPER), block(AT));
	}

	@Test
	void scrapingStepsBackOneStageKeepingShapeContentsAndDataButNotFromFreshCopper() {
		place(WEATHERED_COPPER_HOPPER, AT, Direction.UP);
		use(AT, Direction.EAST, new ItemStack(Items.HOPPER));
		items(AT).setStackInSlot(2, new ItemStack(Items.HONEYCOMB, 7));
		// Locking slot 2 gives locked_slots 4, which is bit 2. That value must survive the step
		// back to exposed, along with the east outlet in slot 6 and the 7 honeycomb.
		ToggleLock0Procedure.execute(level, AT.getX(), AT.getY(), AT.getZ(), 2);
		tick(3);
		BlockState before = level.getBlockState(AT);
		ItemStack axe = new ItemStack(Items.IRON_AXE);
		use(AT, Direction.UP, axe);
		assertEquals(block(EXPOSED_COPPER_HOPPER), block(AT));
		// Every state property, facing and enabled among them, carries over unchanged.
		assertEquals(before.getValues(), level.getBlockState(AT).getValues());
		assertEquals(7, slot(AT, 2).getCount());
		assertEquals(Items.HOPPER, slot(AT, 6).getItem());
		assertEquals(4.0, level.getBlockEntity(AT).getPersistentData().getDouble("locked_slots"));
		assertEquals("item.axe.scrape", level.sounds.get(level.sounds.size() - 1).getLocation().getPath());
		BlockPos fresh = place(COPPER_FUNNEL, new BlockPos(0, 1, 5), Direction.UP);
		// Unoxidized copper has nothing to scrape, so the block stays and the axe keeps its single
		// point of damage.
		use(fresh, Direction.UP, axe);
		assertEquals(block(COPPER_FUNNEL), block(fresh));
		assertEquals(1, axe.getDamageValue());
	}

	@Test
	void aRandomTickOxidizesABlockKeepingItsContentsAndData() {
		place(COPPER_HOPPER, AT, Direction.UP);
		items(AT).setStackInSlot(4, new ItemStack(Items.HONEYCOMB, 9));
		ToggleLock0Procedure.execute(level, AT.getX(), AT.getY(), AT.getZ(), 4);
		// A roll of 0.1 oxidizes copper to exposed on one tick. Slot 4's 9 items carry over, and
		// so does locked_slots 16, which is bit 4.
		oxidationRandom(0.1f);
		tick(1);
		assertEquals(block(EXPOSED_COPPER_HOPPER), block(AT));
		assertEquals(9, slot(AT, 4).getCount());
		assertEquals(16.0, level.getBlockEntity(AT).getPersistentData().getDouble("locked_slots"));
	}

	@Test
	void oxidizedBlocksStayOxidized() {
		place(OXIDIZED_COPPER_HOPPER, AT, Direction.UP);
		BlockPos funnel = place(OXIDIZED_COPPER_FUNNEL, new BlockPos(0, 1, 5), Direction.UP);
		items(funnel).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 3));
		// Even a roll of 0 leaves oxidized blocks, and the funnel's 3 items, as they are.
		oxidationRandom(0);
		tick(1);
		assertEquals(List.of(block(OXIDIZED_COPPER_HOPPER), block(OXIDIZED_COPPER_FUNNEL)), List.of(block(AT), block(funnel)));
		assertEquals(3, slot(funnel, 0).getCount());
	}

	@Test
	void laterStageNeighboursMakeOxidationMoreLikely() {
		place(COPPER_HOPPER, AT, Direction.UP);
		// A roll of 0.3 is not enough on its own. With three exposed hoppers at distances 2, 2 and
		// 3, the same roll oxidizes the block.
		oxidationRandom(0.3f);
		tick(1);
		assertEquals(block(COPPER_HOPPER), block(AT));
		for (BlockPos near : List.of(new BlockPos(2, 1, 0), new BlockPos(-2, 1, 0), new BlockPos(0, 1, 3)))
			level.setBlock(near, block(EXPOSED_COPPER_HOPPER).defaultBlockState(), 3);
		tick(1);
		assertEquals(block(EXPOSED_COPPER_HOPPER), block(AT));
	}

	@Test
	void breakingDropsTheContentsThatAComparatorReads() {
		place(COPPER_HOPPER, AT, Direction.UP);
		BlockPos funnel = place(COPPER_FUNNEL, new BlockPos(0, 1, 5), Direction.UP);
		items(AT).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 64));
		items(funnel).setStackInSlot(0, new ItemStack(Items.HONEYCOMB, 32));
		// 64 honeycomb in one of the hopper's ten slots reads 2, while 32 in the funnel's only
		// slot reads 8. So the signal follows fullness across all of a block's slots.
		assertEquals(2, level.getBlockState(AT).getAnalogOutputSignal(level, AT));
		assertEquals(8, level.getBlockState(funnel).getAnalogOutputSignal(level, funnel));
		// Breaking with drops throws out both stacks whole, 64 and 32.
		level.destroyBlock(AT, true);
		level.destroyBlock(funnel, true);
		assertEquals(List.of(64, 32), thrown().stream().map(item -> item.getItem().getCount()).toList());
	}
}
