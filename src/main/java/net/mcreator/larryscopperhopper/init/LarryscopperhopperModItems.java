/*
 * Creates a BlockItem for each of the eight blocks, so that they can exist in inventories and in
 * creative tabs. The block helper does the pairing from the block's RegistryObject alone.
 */
package net.mcreator.larryscopperhopper.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LarryscopperhopperModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "larryscopperhopper");
	public static final RegistryObject<Item> COPPER_HOPPER = block(LarryscopperhopperModBlocks.COPPER_HOPPER);
	public static final RegistryObject<Item> COPPER_FUNNEL = block(LarryscopperhopperModBlocks.COPPER_FUNNEL);
	public static final RegistryObject<Item> EXPOSED_COPPER_FUNNEL = block(LarryscopperhopperModBlocks.EXPOSED_COPPER_FUNNEL);
	public static final RegistryObject<Item> WEATHERED_COPPER_FUNNEL = block(LarryscopperhopperModBlocks.WEATHERED_COPPER_FUNNEL);
	public static final RegistryObject<Item> OXIDIZED_COPPER_FUNNEL = block(LarryscopperhopperModBlocks.OXIDIZED_COPPER_FUNNEL);
	public static final RegistryObject<Item> EXPOSED_COPPER_HOPPER = block(LarryscopperhopperModBlocks.EXPOSED_COPPER_HOPPER);
	public static final RegistryObject<Item> WEATHERED_COPPER_HOPPER = block(LarryscopperhopperModBlocks.WEATHERED_COPPER_HOPPER);
	public static final RegistryObject<Item> OXIDIZED_COPPER_HOPPER = block(LarryscopperhopperModBlocks.OXIDIZED_COPPER_HOPPER);

	/**
	 * The item name is taken from the block's registry id, so an item always carries its block's
	 * name, for example copper_hopper. block.get() waits inside the supplier because Forge
	 * registers blocks before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The items use default Item.Properties, so they keep the vanilla defaults such as a stack
		// size of 64.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
