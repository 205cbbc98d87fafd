// The example: starts the stand-in game of stubs/ (server and client) with the mod loaded through its mods.toml,
// and prints what the mod registered, read from the running game.
import java.util.Map;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		Minecraft.start();
		System.out.println("Mods loaded: " + ModLoader.getLoadedMods());
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Items", ForgeRegistries.ITEMS);
		print("Block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		print("Menu types", ForgeRegistries.MENU_TYPES);
		System.out.println("Redstone Blocks tab: " + ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("redstone_blocks")).getDisplayItems());
		for (Map.Entry<ResourceLocation, MenuType<?>> menu : ForgeRegistries.MENU_TYPES.getEntries())
			System.out.println("Screen bound to " + menu.getKey() + ": " + MenuScreens.getScreenFactory(menu.getValue()).isPresent());
		System.out.println("Messages on the channel: " + LarryscopperhopperMod.PACKET_HANDLER.getMessageTypes());
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		System.out.println(what + ":");
		for (Map.Entry<ResourceLocation, ?> entry : registry.getEntries())
			if (entry.getKey().getNamespace().equals(LarryscopperhopperMod.MODID))
				System.out.println("  " + entry.getKey());
	}
}
