/*
 * Client screen for one block's container: it draws a 176 by 143 panel and overlays lock icons
 * whose frames come from procedures queried each frame with the block's x, y, z. It shows hover
 * text over two regions. Two image buttons send CopperFunnelGUI2ButtonMessage with IDs 0 and 1 to
 * the server and also run the same action on the client at once. World, position and player are
 * copied from the menu in the constructor and reused by every draw and click.
 */
package net.mcreator.larryscopperhopper.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.mcreator.larryscopperhopper.network.CopperFunnelGUI2ButtonMessage;
import net.mcreator.larryscopperhopper.procedures.GetLockedFunnelingIndexProcedure;
import net.mcreator.larryscopperhopper.procedures.GetLockedIndexProcedure;
import net.mcreator.larryscopperhopper.procedures.ShowLockProcedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CopperFunnelGUI2Screen extends AbstractContainerScreen<CopperFunnelGUI2Menu> {
	/**
	 * Same map object as CopperFunnelGUI2Menu.guistate, and static, so every screen of this type
	 * writes into one map; m_7856_ puts both buttons here, and a later call replaces entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = CopperFunnelGUI2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_new_piskel;
	ImageButton imagebutton_emptylockbtn;

	public CopperFunnelGUI2Screen(CopperFunnelGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed as both the drawn size and the sheet size of the background,
		// so the whole texture maps one to one onto the panel.
		this.f_97726_ = 176;
		this.f_97727_ = 143;
	}

	private static final ResourceLocation texture = new ResourceLocation("larryscopperhopper:textures/screens/copper_funnel_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds on every side, so x offsets 147 to 169 count; the box surrounds the 16
		// pixel button at 150,28 by a few pixels, and the text appears only while
		// ShowLockProcedure is true.
		if (ShowLockProcedure.execute(world, x, y, z)
				&& mouseX > f_97735_ + 146 && mouseX < f_97735_ + 170 && mouseY > f_97736_ + 24 && mouseY < f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_funnel_gui_2.tooltip_fill_single_slot"), mouseX, mouseY);
		// Shown whatever the lock state, over the area around the 18 pixel button at 79,39.
		if (mouseX > f_97735_ + 76 && mouseX < f_97735_ + 100 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 60)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_funnel_gui_2.tooltip_keep_1"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Uses the same ShowLockProcedure test that enables the first hover text, so overlay and
		// text appear together.
		if (ShowLockProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/transparetn.png"), this.f_97735_ + 79, this.f_97736_ + 18, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/funnelimg.png"), this.f_97735_ + 117, this.f_97736_ + 20, 0, 0, 32, 32, 32, 32);
		// Frame offset is the int value of GetLockedIndexProcedure times 18, bounded to 0..18 by
		// Mth.m_14045_ for a 36 wide sheet: index 1 gives 18, the second frame, while 0 or less
		// gives 0 and 2 or more still gives 18. It is drawn at the same spot and size as
		// imagebutton_new_piskel.
		guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/lockbtnbig.png"), this.f_97735_ + 79, this.f_97736_ + 39,
				Mth.m_14045_(((int) GetLockedIndexProcedure.execute(world, x, y, z)) * 18, 0, 18), 0, 18, 18, 36, 18);
		// Same scheme with 16 pixel frames in a 32 wide sheet, aligned with
		// imagebutton_emptylockbtn at 150,28.
		guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/lockbtnmid.png"), this.f_97735_ + 150, this.f_97736_ + 28,
				Mth.m_14045_(((int) GetLockedFunnelingIndexProcedure.execute(world, x, y, z)) * 16, 0, 16), 0, 16, 16, 32, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// never handles that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_funnel_gui_2.label_copper_hopepr"), 7, 5, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_funnel_gui_2.label_inventory"), 7, 50, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_new_piskel = new ImageButton(this.f_97735_ + 79, this.f_97736_ + 39, 18, 18, 0, 0, 18,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_new_piskel.png"), 18, 36, e -> {
					// The message goes to the server and handleButtonAction also runs here with
					// the same ID, so the client acts without waiting for a reply; ID 0 belongs to
					// this button and ID 1 to the next.
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperFunnelGUI2ButtonMessage(0, x, y, z));
					CopperFunnelGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_new_piskel", imagebutton_new_piskel);
		this.m_142416_(imagebutton_new_piskel);
		imagebutton_emptylockbtn = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 28, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_emptylockbtn.png"), 16, 32, e -> {
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperFunnelGUI2ButtonMessage(1, x, y, z));
					CopperFunnelGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_emptylockbtn", imagebutton_emptylockbtn);
		this.m_142416_(imagebutton_emptylockbtn);
	}
}
