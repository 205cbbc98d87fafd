// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the vanilla items the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item f_41852_ = AIR;
	public static final Item HOPPER = register("hopper", new Item(new Item.Properties()));
	public static final Item DROPPER = register("dropper", new Item(new Item.Properties()));
	public static final Item f_42162_ = DROPPER;
	public static final Item HONEYCOMB = register("honeycomb", new Item(new Item.Properties()));
	public static final Item f_42784_ = HONEYCOMB;
	/**
	 * Only the durability, 250 as in the game, is set here; the game's iron axe also gets the iron
	 * tier's attack damage and speed.
	 */
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
