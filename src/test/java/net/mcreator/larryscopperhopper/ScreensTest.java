/*
 * Runs the hopper and funnel screens in a started game. A player places the block on stone,
 * optionally fits outlets, and opens the block by right-clicking with an empty hand. Each screen
 * is rendered into a GuiGraphics, and the recorded blits, strings and tooltips are checked.
 * Buttons are pressed through the menus' static guistate maps, and lock state is read from the
 * block entity's persistent data on both server and client. Slot layout, shift-clicking and each
 * button message's round trip through a byte buffer are checked as well.
 */
package net.mcreator.larryscopperhopper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems;
import net.mcreator.larryscopperhopper.network.CopperFunnelGUI2ButtonMessage;
import net.mcreator.larryscopperhopper.network.CopperHopperGUIButtonMessage;
import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

class ScreensTest {
	/**
	 * Every screen test opens the block at AT, which stands on the stone at STONE.
	 */
	private static final BlockPos STONE = new BlockPos(0, 64, 0), AT = STONE.above();

	private static void use(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		// Aims at the top centre of pos with the given face, the same hit a player's click gives.
		// The face decides where a placed block goes or which outlet gets fitted.
		player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), face, pos, false));
	}

	/** Places the item's block on stone as a player, fits the given outlets (N, S) and right-clicks it with an empty hand. */
	private static AbstractContainerScreen<?> open(Minecraft mc, Item item, Item... outlets) {
		ServerPlayer player = mc.getSingleplayerServer().players.get(0);
		// Flag 3 updates neighbours and clients. The stone is what the block item gets placed on.
		mc.getSingleplayerServer().overworld().setBlock(STONE, Blocks.STONE.defaultBlockState(), 3);
		use(player, new ItemStack(item), STONE, Direction.UP);
		for (int i = 0; i < outlets.length; i++)
			use(player, new ItemStack(outlets[i]), AT, i == 0 ? Direction.NORTH : Direction.SOUTH);
		// An empty-handed click on the placed block opens its screen on the client, and that
		// screen is returned.
		use(player, ItemStack.EMPTY, AT, Direction.UP);
		return (AbstractContainerScreen<?>) mc.screen;
	}

	private static GuiGraphics draw(AbstractContainerScreen<?> screen, int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, mouseX, mouseY, 0);
		// Any blit of the missing texture fails the drawing test, so a texture path that does not
		// resolve is caught wherever a screen is drawn.
		assertEquals(List.of(), graphics.blits.stream().filter(b -> new ResourceLocation("minecraft:missingno").equals(b.texture())).toList());
		return graphics;
	}

	/** Where the screen draws the texture, relative to its image, as "x,y u". */
	private static List<String> drawn(AbstractContainerScreen<?> screen, GuiGraphics graphics, String texture) {
		// Subtracting f_97735_ and f_97736_ gives positions in the screen's own layout, and u is
		// cut to an int. For example, "8,40 16" means drawn at 8,40 from u 16.
		return graphics.blits.stream().filter(b -> b.texture() != null && b.texture().getPath().equals("textures/screens/" + texture)).map(b -> (b.x() - screen.f_97735_) + "," + (b.y() - screen.f_97736_) + " " + (int) b.u()).toList();
	}

	private static List<String> slots(AbstractContainerMenu menu, int... indexes) {
		return IntStream.of(indexes).mapToObj(i -> menu.slots.get(i).x + "," + menu.slots.get(i).y).toList();
	}

	private static CompoundTag data(Level level, BlockPos pos) {
		// Lock flags and locked_slots live in the block entity's persistent data, read here from
		// whichever level is passed in.
		return level.getBlockEntity(pos).getPersistentData();
	}

	/**
	 * Checks slot count and layout on both sides, the lock icons before and after the first lock
	 * is pressed, that lock's overlay and tooltip, and that escape closes the menu.
	 */
	@Test
	void rightClickOpensTheHopperScreenThatDrawsItsLocksAndClosesOnEscape() {
		Minecraft mc = Minecraft.start();
		ServerPlayer player = mc.getSingleplayerServer().players.get(0);
		AbstractContainerScreen<?> screen = open(mc, LarryscopperhopperModItems.COPPER_HOPPER.get());
		assertEquals("Copper Hopper", screen.getTitle().getString());
		// The count is 10 block slots plus 36 player slots, and it must match on server and
		// client.
		assertEquals(List.of(46, 46), List.of(player.containerMenu.slots.size(), screen.getMenu().slots.size()));
		// Indexes 0 to 9 are the block's item and outlet slots, 10 and 36 the first and last
		// main-inventory slots, and 37 and 45 the first and last hotbar slots.
		assertEquals(List.of("8,22", "26,22", "44,22", "62,22", "80,22", "126,22", "144,40", "126,40", "126,58", "108,40", "8,82", "152,118", "8,140", "152,140"), slots(player.containerMenu, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 36, 37, 45));
		GuiGraphics graphics = draw(screen, 0, 0);
		// All five locks draw from u 16 before any of them is pressed.
		assertEquals(List.of("8,40 16", "26,40 16", "44,40 16", "62,40 16", "80,40 16"), drawn(screen, graphics, "lockbtnmid.png"));
		assertEquals(true, graphics.strings.stream().map(GuiGraphics.Text::text).toList().containsAll(List.of("Copper Hopper", "Inventory", "N", "E", "D", "S", "W")));
		((ImageButton) CopperHopperGUIMenu.guistate.get("button:imagebutton_emptylockbtn")).onPress();
		// With the mouse inside the first lock at 8,40, its icon switches to u 0, the overlay
		// covers slot 0 at 7,21, and the tooltip names the N slot.
		graphics = draw(screen, screen.f_97735_ + 10, screen.f_97736_ + 45);
		assertEquals("8,40 0", drawn(screen, graphics, "lockbtnmid.png").get(0));
		assertEquals(List.of("7,21 0"), drawn(screen, graphics, "transparetn.png"));
		assertEquals(List.of("Lock slot N: keep its item and filter"), graphics.tooltips.stream().map(GuiGraphics.Text::text).toList());
		// 256 is the escape key. Closing must clear both the server's open menu and the client's
		// screen.
		screen.keyPressed(256, 0, 0);
		assertNull(player.containerMenu);
		assertNull(mc.screen);
	}

	/**
	 * Clicking lock i at 9 + 18i, 41 must add exactly bit i on both sides. After the third click
	 * (i = 2) locked_slots is 7, and a second toggle from one click would clear the bit again.
	 */
	@Test
	void eachHopperLockButtonTogglesItsSlotOnTheServerOnce() {
		Minecraft mc = Minecraft.start();
		AbstractContainerScreen<?> screen = open(mc, LarryscopperhopperModItems.COPPER_HOPPER.get());
		for (int i = 0; i < 5; i++) {
			screen.mouseClicked(screen.f_97735_ + 9 + 18 * i, screen.f_97736_ + 41, 0);
			assertEquals((1 << i + 1) - 1, data(mc.getSingleplayerServer().overworld(), AT).getDouble("locked_slots"));
			assertEquals((1 << i + 1) - 1, data(mc.level, AT).getDouble("locked_slots"));
		}
		// Clicking the third lock once more clears its bit: 31 - 4 = 27.
		screen.mouseClicked(screen.f_97735_ + 45, screen.f_97736_ + 41, 0);
		assertEquals(27, data(mc.getSingleplayerServer().overworld(), AT).getDouble("locked_slots"));
	}

	@Test
	void eachFunnelButtonTogglesItsOwnFlagOnTheServerOnceAndTheIconsFollow() {
		Minecraft mc = Minecraft.start();
		AbstractContainerScreen<?> screen = open(mc, LarryscopperhopperModItems.COPPER_FUNNEL.get());
		assertEquals("Copper Funnel", screen.getTitle().getString());
		// The funnel menu has one block slot, at 80,19, so player slots start at index 1 with
		// inventoryTop 61. Index 27 is the last main slot and 28 the first hotbar slot, 1 + 36 =
		// 37 in all.
		assertEquals(List.of("80,19", "8,61", "152,97", "8,119"), slots(mc.getSingleplayerServer().players.get(0).containerMenu, 0, 1, 27, 28));
		assertEquals(37, screen.getMenu().slots.size());
		// Each string reads: server locked and output_locked, the client's two flags, then the big
		// lock, small lock and overlay blits, then the tooltips. new_piskel flips locked, which
		// moves the big icon from u 18 to u 0 and covers slot 0 at 79,18. emptylockbtn flips
		// output_locked, which moves the small icon from u 16 to u 0. The small lock's tooltip
		// shows only while locked is set.
		assertEquals("server false false, client false false, [79,39 18] [150,28 16] [] []", funnel(mc, screen, null));
		assertEquals("server true false, client true false, [79,39 0] [150,28 16] [79,18 0] [fill single slot]", funnel(mc, screen, "button:imagebutton_new_piskel"));
		assertEquals("server true true, client true true, [79,39 0] [150,28 0] [79,18 0] [fill single slot]", funnel(mc, screen, "button:imagebutton_emptylockbtn"));
		assertEquals("server false true, client false true, [79,39 18] [150,28 0] [] []", funnel(mc, screen, "button:imagebutton_new_piskel"));
	}

	/** Presses the funnel screen's button, if any, and tells both sides' flags, the icons drawn and the tooltips with the mouse over the small lock. */
	private static String funnel(Minecraft mc, AbstractContainerScreen<?> screen, String button) {
		if (button != null)
			((ImageButton) CopperFunnelGUI2Menu.guistate.get(button)).onPress();
		// Both tags are read after the press, so equal values show that the server's change
		// reached the client.
		CompoundTag server = data(mc.getSingleplayerServer().overworld(), AT), client = data(mc.level, AT);
		// The mouse sits at 155,30 of the layout, inside the small lock drawn at 150,28.
		GuiGraphics graphics = draw(screen, screen.f_97735_ + 155, screen.f_97736_ + 30);
		return "server " + server.getBoolean("locked") + " " + server.getBoolean("output_locked") + ", client " + client.getBoolean("locked") + " " + client.getBoolean("output_locked") + ", "
				+ Stream.of("lockbtnbig.png", "lockbtnmid.png", "transparetn.png").map(t -> drawn(screen, graphics, t).toString()).collect(Collectors.joining(" ")) + " "
				+ graphics.tooltips.stream().map(GuiGraphics.Text::text).toList();
	}

	@Test
	void theCrossCoversOnlyItemSlotsWhoseOutletIsEmpty() {
		Minecraft mc = Minecraft.start();
		AbstractContainerScreen<?> screen = open(mc, LarryscopperhopperModItems.COPPER_HOPPER.get(), Items.HOPPER, Items.DROPPER);
		// The N and S outlets fill slots 5 and 8, and item slots 0 and 3 stay uncovered. So item
		// slot i pairs with outlet slot 5 + i, and a cross marks each item slot whose outlet is
		// empty.
		assertEquals(List.of("26,22 0", "44,22 0", "80,22 0"), drawn(screen, draw(screen, 0, 0), "cross.png"));
		// Emptying the N outlet on the server and ticking once syncs the menu, and slot 0 then
		// gets a cross too.
		mc.getSingleplayerServer().players.get(0).containerMenu.slots.get(5).set(ItemStack.EMPTY);
		mc.getSingleplayerServer().tickServer();
		assertEquals(List.of("8,22 0", "26,22 0", "44,22 0", "80,22 0"), drawn(screen, draw(screen, 0, 0), "cross.png"));
	}

	@Test
	void shiftClickMovesAStackFromTheInventoryIntoTheBlockAndBack() {
		Minecraft mc = Minecraft.start();
		ServerPlayer player = mc.getSingleplayerServer().players.get(0);
		AbstractContainerScreen<?> screen = open(mc, LarryscopperhopperModItems.COPPER_HOPPER.get());
		Container hopper = (Container) mc.getSingleplayerServer().overworld().getBlockEntity(AT);
		player.getInventory().setItem(0, new ItemStack(Items.HONEYCOMB, 10));
		// Inventory slot 0 is menu slot 37, the first hotbar slot, so the shift-click sends its
		// stack into block slot 0.
		player.containerMenu.quickMoveStack(player, 37);
		// The tick syncs the client menu, which must then show the same ten items.
		mc.getSingleplayerServer().tickServer();
		for (ItemStack stack : List.of(hopper.getItem(0), screen.getMenu().slots.get(0).getItem()))
			assertEquals(true, stack.is(Items.HONEYCOMB) && stack.getCount() == 10);
		assertEquals(true, player.getInventory().getItem(0).isEmpty());
		// Shifting back fills the player slots from the end, so the stack lands in hotbar slot 8,
		// which is menu slot 45.
		player.containerMenu.quickMoveStack(player, 0);
		assertEquals(true, hopper.getItem(0).isEmpty());
		assertEquals(true, player.getInventory().getItem(8).is(Items.HONEYCOMB) && player.getInventory().getItem(8).getCount() == 10);
	}

	@Test
	void aButtonMessageReadBackIsHandledAsTheOneWritten() {
		Minecraft mc = Minecraft.start();
		Level level = mc.getSingleplayerServer().overworld();
		// Negative and mixed coordinates show that every int survives the round trip.
		BlockPos hopper = new BlockPos(-7, 70, 9), funnel = new BlockPos(5, -3, -11);
		level.setBlock(hopper, LarryscopperhopperModBlocks.COPPER_HOPPER.get().defaultBlockState(), 3);
		level.setBlock(funnel, LarryscopperhopperModBlocks.COPPER_FUNNEL.get().defaultBlockState(), 3);
		ServerPlayer player = mc.getSingleplayerServer().players.get(0);
		NetworkEvent.Context context = new NetworkEvent.Context(player);
		// One buffer carries both messages in turn, each read straight back after it is written.
		// Zero readable bytes at the end shows that each reader takes exactly the four ints its
		// writer wrote.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// The block is opened first because handleButtonAction ignores a message unless the
		// sender's open menu is at that position.
		use(player, ItemStack.EMPTY, hopper, Direction.UP);
		CopperHopperGUIButtonMessage.buffer(new CopperHopperGUIButtonMessage(3, -7, 70, 9), buffer);
		CopperHopperGUIButtonMessage.handler(new CopperHopperGUIButtonMessage(buffer), () -> context);
		use(player, ItemStack.EMPTY, funnel, Direction.UP);
		CopperFunnelGUI2ButtonMessage.buffer(new CopperFunnelGUI2ButtonMessage(1, 5, -3, -11), buffer);
		CopperFunnelGUI2ButtonMessage.handler(new CopperFunnelGUI2ButtonMessage(buffer), () -> context);
		assertEquals(0, buffer.readableBytes());
		// Button 3 sets locked_slots to 8, which is bit 3. Funnel button 1 sets output_locked and
		// leaves locked false.
		assertEquals(8.0, data(level, hopper).getDouble("locked_slots"));
		assertEquals("false true", data(level, funnel).getBoolean("locked") + " " + data(level, funnel).getBoolean("output_locked"));
	}
}
