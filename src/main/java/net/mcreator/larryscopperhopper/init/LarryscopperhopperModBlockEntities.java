/*
 * Registers one block entity type for each of the eight copper hopper and funnel blocks (a plain,
 * exposed, weathered and oxidized form of each) under the mod's namespace. Each field calls the
 * private register helper with a registry name, the matching block's RegistryObject and a
 * constructor reference. The helper wraps the type construction in a supplier, so nothing is built
 * until Forge fires the block entity registry event, which comes after blocks exist.
 */
package net.mcreator.larryscopperhopper.init;

import net.mcreator.larryscopperhopper.block.entity.CopperFunnelBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.CopperHopperBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.ExposedCopperFunnelBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.ExposedCopperHopperBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.OxidizedCopperFunnelBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.OxidizedCopperHopperBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.WeatheredCopperFunnelBlockEntity;
import net.mcreator.larryscopperhopper.block.entity.WeatheredCopperHopperBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LarryscopperhopperModBlockEntities {
	/**
	 * REGISTRY must stay declared above the fields below: static initializers run top to bottom
	 * and each register call uses it, so moving it lower would throw a NullPointerException when
	 * the class loads.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"larryscopperhopper");
	/**
	 * Each entry pairs a registry name with the block and constructor of the same variant; all
	 * eight follow this name, block, constructor pattern.
	 */
	public static final RegistryObject<BlockEntityType<?>> COPPER_HOPPER = register("copper_hopper", LarryscopperhopperModBlocks.COPPER_HOPPER,
			CopperHopperBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_FUNNEL = register("copper_funnel", LarryscopperhopperModBlocks.COPPER_FUNNEL,
			CopperFunnelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EXPOSED_COPPER_FUNNEL = register("exposed_copper_funnel",
			LarryscopperhopperModBlocks.EXPOSED_COPPER_FUNNEL, ExposedCopperFunnelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WEATHERED_COPPER_FUNNEL = register("weathered_copper_funnel",
			LarryscopperhopperModBlocks.WEATHERED_COPPER_FUNNEL, WeatheredCopperFunnelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> OXIDIZED_COPPER_FUNNEL = register("oxidized_copper_funnel",
			LarryscopperhopperModBlocks.OXIDIZED_COPPER_FUNNEL, OxidizedCopperFunnelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EXPOSED_COPPER_HOPPER = register("exposed_copper_hopper",
			LarryscopperhopperModBlocks.EXPOSED_COPPER_HOPPER, ExposedCopperHopperBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WEATHERED_COPPER_HOPPER = register("weathered_copper_hopper",
			LarryscopperhopperModBlocks.WEATHERED_COPPER_HOPPER, WeatheredCopperHopperBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> OXIDIZED_COPPER_HOPPER = register("oxidized_copper_hopper",
			LarryscopperhopperModBlocks.OXIDIZED_COPPER_HOPPER, OxidizedCopperHopperBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() is only called inside the supplier, because calling it when the class loads
		// would fail before the block registry event has run; the builder is finished with a null
		// argument.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
