// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the vanilla creative tabs, registered at start.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_257028_ = register("redstone_blocks");

	private static ResourceKey<CreativeModeTab> register(String id) {
		ForgeRegistries.CREATIVE_MODE_TABS.register(new ResourceLocation(id), new CreativeModeTab());
		return ResourceKey.create(Registries.f_279569_, new ResourceLocation(id));
	}
}
