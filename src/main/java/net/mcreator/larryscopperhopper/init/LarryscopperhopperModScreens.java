/*
 * On the physical client only, binds each registered menu type to its screen class, so that
 * opening one of these menus shows the matching screen.
 */
package net.mcreator.larryscopperhopper.init;

import net.mcreator.larryscopperhopper.client.gui.CopperFunnelGUI2Screen;
import net.mcreator.larryscopperhopper.client.gui.CopperHopperGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class LarryscopperhopperModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup can run in parallel with other setup work, so the bindings are queued with
		// enqueueWork; by this point the menu types are registered, so get() succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(LarryscopperhopperModMenus.COPPER_HOPPER_GUI.get(), CopperHopperGUIScreen::new);
			MenuScreens.m_96206_(LarryscopperhopperModMenus.COPPER_FUNNEL_GUI_2.get(), CopperFunnelGUI2Screen::new);
		});
	}
}
