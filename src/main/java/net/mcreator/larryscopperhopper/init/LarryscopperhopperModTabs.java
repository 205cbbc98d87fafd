/*
 * Adds the eight hopper and funnel items to one vanilla creative tab when that tab's contents are
 * built. It also declares a deferred register for creative tabs in the mod's namespace, and this
 * class adds no tabs to it.
 */
package net.mcreator.larryscopperhopper.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LarryscopperhopperModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "larryscopperhopper");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check keeps the items out of every other
		// tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			// The items appear in the tab in the order of these calls, with the hoppers and
			// funnels interleaved rather than grouped.
			tabData.m_246326_(LarryscopperhopperModBlocks.COPPER_HOPPER.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.COPPER_FUNNEL.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.EXPOSED_COPPER_FUNNEL.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.WEATHERED_COPPER_FUNNEL.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.OXIDIZED_COPPER_FUNNEL.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.EXPOSED_COPPER_HOPPER.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.WEATHERED_COPPER_HOPPER.get().m_5456_());
			tabData.m_246326_(LarryscopperhopperModBlocks.OXIDIZED_COPPER_HOPPER.get().m_5456_());
		}
	}
}
