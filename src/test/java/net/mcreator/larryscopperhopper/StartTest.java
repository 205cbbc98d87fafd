/*
 * Starts the game and checks what the mod registers under its namespace. Blocks, items and block
 * entity types must hold the same eight ids in the same order, and there must be two menu types.
 * It also checks the redstone blocks creative tab's contents, the items tagged as copper hopper
 * parts, a screen factory for each menu, and the two network message classes.
 */
package net.mcreator.larryscopperhopper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModMenus;
import net.mcreator.larryscopperhopper.network.CopperFunnelGUI2ButtonMessage;
import net.mcreator.larryscopperhopper.network.CopperHopperGUIButtonMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class StartTest {
	/**
	 * Keeps only ids in the larryscopperhopper namespace and returns their paths in the registry's
	 * entry order, so the checks below also pin the order.
	 */
	private static List<String> ids(IForgeRegistry<?> registry) {
		return registry.getEntries().stream().map(Map.Entry::getKey).filter(id -> id.getNamespace().equals("larryscopperhopper")).map(ResourceLocation::getPath).toList();
	}

	@Test
	void theGameLoadsTheModFromItsModsToml() {
		Minecraft.start();
		// One list serves all three registries, so every block has an item and a block entity type
		// under the same id.
		List<String> blocks = List.of("copper_hopper", "copper_funnel", "exposed_copper_funnel", "weathered_copper_funnel", "oxidized_copper_funnel", "exposed_copper_hopper", "weathered_copper_hopper", "oxidized_copper_hopper");
		assertEquals(blocks, ids(ForgeRegistries.BLOCKS));
		assertEquals(blocks, ids(ForgeRegistries.ITEMS));
		assertEquals(blocks, ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(List.of("copper_hopper_gui", "copper_funnel_gui_2"), ids(ForgeRegistries.MENU_TYPES));
		// The tab's items must equal the eight block items, in the same order.
		List<Item> tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("redstone_blocks")).getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertEquals(blocks.stream().map(id -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("larryscopperhopper", id))).toList(), tab);
		// The copper_hopper_part tag holds the items that can be fitted as outlets: the vanilla
		// hopper and dropper plus the four funnel stages.
		List<String> outlets = ForgeRegistries.ITEMS.getEntries().stream().filter(e -> new ItemStack(e.getValue()).is(ItemTags.create(new ResourceLocation("larryscopperhopper:copper_hopper_part")))).map(e -> e.getKey().toString()).toList();
		assertEquals(List.of("minecraft:hopper", "minecraft:dropper", "larryscopperhopper:copper_funnel", "larryscopperhopper:exposed_copper_funnel", "larryscopperhopper:weathered_copper_funnel", "larryscopperhopper:oxidized_copper_funnel"), outlets);
		assertEquals(true, MenuScreens.getScreenFactory(LarryscopperhopperModMenus.COPPER_HOPPER_GUI.get()).isPresent());
		assertEquals(true, MenuScreens.getScreenFactory(LarryscopperhopperModMenus.COPPER_FUNNEL_GUI_2.get()).isPresent());
		// The hopper message must be registered before the funnel message.
		assertEquals(List.of(CopperHopperGUIButtonMessage.class, CopperFunnelGUI2ButtonMessage.class), LarryscopperhopperMod.PACKET_HANDLER.getMessageTypes());
	}
}
