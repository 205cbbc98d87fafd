/*
 * A CopperHopperGUIMenu for the COPPER_FUNNEL_GUI_2 menu type that passes 61, 80 and 19 to its
 * parent; its static guistate map is separate from the parent's map of the same name.
 */
package net.mcreator.larryscopperhopper.world.inventory;

import java.util.HashMap;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CopperFunnelGUI2Menu extends CopperHopperGUIMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CopperFunnelGUI2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LarryscopperhopperModMenus.COPPER_FUNNEL_GUI_2.get(), id, inv, extraData, 61, 80, 19);
	}
}
