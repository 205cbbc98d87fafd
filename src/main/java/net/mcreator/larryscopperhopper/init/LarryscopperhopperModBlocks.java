/*
 * Declares the deferred register for the eight blocks: a copper hopper and a copper funnel, each
 * with exposed, weathered and oxidized variants. Each entry is a supplier that constructs its
 * block only when Forge fires the block registry event. The items, block entity and creative tab
 * classes all read these RegistryObjects, so a field here is the shared key that ties those
 * entries to one block.
 */
package net.mcreator.larryscopperhopper.init;

import net.mcreator.larryscopperhopper.block.CopperFunnelBlock;
import net.mcreator.larryscopperhopper.block.CopperHopperBlock;
import net.mcreator.larryscopperhopper.block.ExposedCopperFunnelBlock;
import net.mcreator.larryscopperhopper.block.ExposedCopperHopperBlock;
import net.mcreator.larryscopperhopper.block.OxidizedCopperFunnelBlock;
import net.mcreator.larryscopperhopper.block.OxidizedCopperHopperBlock;
import net.mcreator.larryscopperhopper.block.WeatheredCopperFunnelBlock;
import net.mcreator.larryscopperhopper.block.WeatheredCopperHopperBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LarryscopperhopperModBlocks {
	/**
	 * Calling get() on any field here before the block registry event has run throws, which is why
	 * the dependent registries put those calls inside their own suppliers.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "larryscopperhopper");
	/**
	 * Registry names must be unique within the namespace, and registering a duplicate name fails.
	 */
	public static final RegistryObject<Block> COPPER_HOPPER = REGISTRY.register("copper_hopper", () -> new CopperHopperBlock());
	public static final RegistryObject<Block> COPPER_FUNNEL = REGISTRY.register("copper_funnel", () -> new CopperFunnelBlock());
	public static final RegistryObject<Block> EXPOSED_COPPER_FUNNEL = REGISTRY.register("exposed_copper_funnel", () -> new ExposedCopperFunnelBlock());
	public static final RegistryObject<Block> WEATHERED_COPPER_FUNNEL = REGISTRY.register("weathered_copper_funnel", () -> new WeatheredCopperFunnelBlock());
	public static final RegistryObject<Block> OXIDIZED_COPPER_FUNNEL = REGISTRY.register("oxidized_copper_funnel", () -> new OxidizedCopperFunnelBlock());
	public static final RegistryObject<Block> EXPOSED_COPPER_HOPPER = REGISTRY.register("exposed_copper_hopper", () -> new ExposedCopperHopperBlock());
	public static final RegistryObject<Block> WEATHERED_COPPER_HOPPER = REGISTRY.register("weathered_copper_hopper", () -> new WeatheredCopperHopperBlock());
	public static final RegistryObject<Block> OXIDIZED_COPPER_HOPPER = REGISTRY.register("oxidized_copper_hopper", () -> new OxidizedCopperHopperBlock());
}
