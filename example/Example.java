// The example: starts the stand-in game of stubs/ (server and client) with the mod loaded through its mods.toml,
// and prints what the mod registered, read from the running game.
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		// Loads the mods for the client side before the client and its one-player server exist, so
		// every registry read below already holds the mod's entries.
		Minecraft minecraft = Minecraft.start();
		System.out.println("Mods loaded: " + ModLoader.getLoadedMods());
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Items", ForgeRegistries.ITEMS);
		print("Block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		print("Menu types", ForgeRegistries.MENU_TYPES);
		// A path with no namespace resolves in minecraft, so this is the vanilla tab, and the list
		// shows everything it displays.
		System.out.println("Redstone Blocks tab: " + ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("redstone_blocks")).getDisplayItems());
		// Covers every menu type, vanilla ones too; a type with no screen bound gives an empty
		// Optional and prints false.
		for (Map.Entry<ResourceLocation, MenuType<?>> menu : ForgeRegistries.MENU_TYPES.getEntries())
			System.out.println("Screen bound to " + menu.getKey() + ": " + MenuScreens.getScreenFactory(menu.getValue()).isPresent());
		System.out.println("Messages on the channel: " + LarryscopperhopperMod.PACKET_HANDLER.getMessageTypes());

		// In the world: a copper hopper full of honeycomb over another, which gets a hopper outlet north and a dropper outlet east.
		ServerLevel level = minecraft.getSingleplayerServer().overworld();
		ServerPlayer player = minecraft.getSingleplayerServer().players.get(0);
		// lower is (0, 1, 0), upper is (0, 2, 0) and north is (0, 1, -1).
		BlockPos lower = new BlockPos(0, 1, 0), upper = lower.above(), north = lower.relative(Direction.NORTH);
		// Each placement clicks a face of stone set next to the target, so the block lands across
		// that face: stone at (0, 0, 0) clicked on UP puts this hopper at lower.
		use(player, placeAgainstStone(level, lower.below()), Direction.UP, new ItemStack(LarryscopperhopperModItems.COPPER_HOPPER.get()));
		use(player, placeAgainstStone(level, north.below()), Direction.UP, new ItemStack(LarryscopperhopperModItems.COPPER_HOPPER.get()));
		// Stone at (1, 2, 0) clicked on its WEST face puts this hopper at upper.
		use(player, placeAgainstStone(level, upper.relative(Direction.EAST)), Direction.WEST, new ItemStack(LarryscopperhopperModItems.COPPER_HOPPER.get()));
		// false makes the insert real rather than simulated.
		items(level, upper).insertItem(0, new ItemStack(Items.HONEYCOMB, 10), false);
		use(player, lower, Direction.NORTH, new ItemStack(Items.HOPPER));
		use(player, lower, Direction.EAST, new ItemStack(Items.DROPPER));
		for (int tick = 0; tick < 10; tick++)
			minecraft.getSingleplayerServer().tickServer();
		System.out.println("After 10 ticks: " + level.getBlockState(lower));
		System.out.println("  upper copper hopper: " + contents(items(level, upper)));
		System.out.println("  lower copper hopper: " + contents(items(level, lower)));
		System.out.println("  copper hopper north of it: " + contents(items(level, north)));
		// The box from -5 to 5 on each axis holds every placed block, so items thrown out nearby
		// are listed.
		for (ItemEntity thrown : level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5)))
			System.out.println("  thrown: " + thrown.getItem() + " at (" + thrown.getX() + ", " + thrown.getY() + ", " + thrown.getZ() + "), motion " + thrown.getDeltaMovement());

		// The lower copper hopper's screen: right-click it with an empty hand, press lock button 0.
		use(player, lower, Direction.UP, ItemStack.EMPTY);
		System.out.println("Screen open: " + minecraft.screen.getTitle());
		((ImageButton) CopperHopperGUIMenu.guistate.get("button:imagebutton_emptylockbtn")).onPress();
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		System.out.println("After lock button 0: locked_slots on the server = " + level.getBlockEntity(lower).getPersistentData().getDouble("locked_slots"));
		for (GuiGraphics.Blit blit : graphics.blits)
			if (blit.texture() != null && blit.texture().getPath().endsWith("lockbtnmid.png"))
				System.out.println("  lock icon drawn at (" + blit.x() + ", " + blit.y() + "): " + (blit.u() == 0 ? "locked" : "open"));
	}

	/**
	 * Flag 3 updates neighbours and notifies clients; returning the position lets the call feed
	 * straight into use.
	 */
	private static BlockPos placeAgainstStone(ServerLevel level, BlockPos pos) {
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		return pos;
	}

	private static void use(ServerPlayer player, BlockPos pos, Direction face, ItemStack held) {
		// The stack goes into the hand first, so code that reads the main hand sees the stack
		// passed in.
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		// The hit is at the block's centre, and false marks it as not coming from inside the
		// block.
		player.gameMode.useItemOn(player, player.level(), held, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false));
	}

	private static IItemHandler items(ServerLevel level, BlockPos pos) {
		// No side is given; a block entity without an item handler gives null, and a position with
		// no block entity throws a NullPointerException.
		return level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	private static List<String> contents(IItemHandler handler) {
		List<String> slots = new ArrayList<>();
		for (int slot = 0; slot < handler.getSlots(); slot++)
			if (!handler.getStackInSlot(slot).isEmpty())
				slots.add("slot " + slot + ": " + handler.getStackInSlot(slot));
		return slots;
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		System.out.println(what + ":");
		for (Map.Entry<ResourceLocation, ?> entry : registry.getEntries())
			if (entry.getKey().getNamespace().equals(LarryscopperhopperMod.MODID))
				System.out.println("  " + entry.getKey());
	}
}
