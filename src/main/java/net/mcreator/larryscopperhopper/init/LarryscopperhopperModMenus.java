/*
 * Registers the two container menu types, one for the hopper GUI and one for the funnel GUI. The
 * screens class binds each of them to the screen that draws it on the client.
 */
package net.mcreator.larryscopperhopper.init;

import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LarryscopperhopperModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "larryscopperhopper");
	/**
	 * IForgeMenuType.create takes a factory that also receives a network buffer, which lets the
	 * server send extra opening data to the menu's client-side constructor.
	 */
	public static final RegistryObject<MenuType<CopperHopperGUIMenu>> COPPER_HOPPER_GUI = REGISTRY.register("copper_hopper_gui", () -> IForgeMenuType.create(CopperHopperGUIMenu::new));
	public static final RegistryObject<MenuType<CopperFunnelGUI2Menu>> COPPER_FUNNEL_GUI_2 = REGISTRY.register("copper_funnel_gui_2",
			() -> IForgeMenuType.create(CopperFunnelGUI2Menu::new));
}
