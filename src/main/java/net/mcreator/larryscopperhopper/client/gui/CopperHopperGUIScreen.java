/*
 * Client screen for a five-slot container: it draws a 176 by 164 panel. For each of five columns
 * 18 pixels apart, it asks procedures, by slot index and the block's x, y, z, whether to show a
 * lock overlay or a cross and which lock icon frame to draw. Five 16 pixel image buttons sit on
 * those icons, and the ID each sends in CopperHopperGUIButtonMessage equals the slot index under
 * it. Each click goes to the server and also calls handleButtonAction on the client. Letter labels
 * mark each column plus a separate cross-shaped group, and hover text covers each button area.
 */
package net.mcreator.larryscopperhopper.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.mcreator.larryscopperhopper.network.CopperHopperGUIButtonMessage;
import net.mcreator.larryscopperhopper.procedures.GetLock0IndexProcedure;
import net.mcreator.larryscopperhopper.procedures.ShowCross0Procedure;
import net.mcreator.larryscopperhopper.procedures.ShowLock0Procedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CopperHopperGUIScreen extends AbstractContainerScreen<CopperHopperGUIMenu> {
	/**
	 * Same map object as CopperHopperGUIMenu.guistate and static, so all screens of this type
	 * share it; m_7856_ stores the five buttons under fixed keys, replacing earlier entries.
	 */
	private final static HashMap<String, Object> guistate = CopperHopperGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_emptylockbtn;
	ImageButton imagebutton_emptylockbtn1;
	ImageButton imagebutton_emptylockbtn3;
	ImageButton imagebutton_lockbtnmidoutline;
	ImageButton imagebutton_emptylockbtn2;

	public CopperHopperGUIScreen(CopperHopperGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Used as both drawn size and sheet size for the background, so the 176 by 164 texture
		// covers the panel exactly once.
		this.f_97727_ = 164;
	}

	private static final ResourceLocation texture = new ResourceLocation("larryscopperhopper:textures/screens/copper_hopper_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box is 24 wide with strict bounds around one column's button; this first one
		// covers x offsets 5 to 27.
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 28 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.tooltip_filter_slot"), mouseX, mouseY);
		// Neighbouring boxes overlap: offsets 23 to 27 fall in both the first box and this one, so
		// both texts are drawn there, this later one on top.
		if (mouseX > f_97735_ + 22 && mouseX < f_97735_ + 46 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.tooltip_filter_slot1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.tooltip_filter_slot2"), mouseX, mouseY);
		// Keys do not follow position order: this box around the fifth column (button at 80) uses
		// tooltip_filter_slot3. The next one, around the fourth column (button at 62), uses
		// tooltip_filter_slot4 and, being drawn last, lies on top where they overlap at 77 to 81.
		if (mouseX > f_97735_ + 76 && mouseX < f_97735_ + 100 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.tooltip_filter_slot3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 58 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.tooltip_filter_slot4"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Slot runs 0 to 4 and is passed to every procedure; xPos steps 18 from offset 7, so slot
		// 3 sits at 61 and its icon at 62, under the button with ID 3.
		for (int slot = 0; slot < 5; slot++) {
			int xPos = f_97735_ + 7 + slot * 18, yPos = f_97736_ + 21;
			// An 18 pixel overlay over the whole cell when ShowLock0Procedure is true for this
			// slot.
			if (ShowLock0Procedure.execute(world, x, y, z, slot))
				guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/transparetn.png"), xPos, yPos, 0, 0, 18, 18, 18, 18);
			// Inset by one pixel so 16 pixels fit inside the 18 pixel cell; checked on its own, so
			// overlay and cross can both appear.
			if (ShowCross0Procedure.execute(world, x, y, z, slot))
				guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/cross.png"), xPos + 1, yPos + 1, 0, 0, 16, 16, 16, 16);
			// Frame offset is the int value of GetLock0IndexProcedure times 16, bounded to 0..16
			// by Mth.m_14045_ for a 32 wide sheet: index 1 gives 16, the second frame; 0 or less
			// gives 0. Drawn at xPos+1 and offset 40, exactly where that slot's button is placed
			// in m_7856_.
			guiGraphics.m_280163_(new ResourceLocation("larryscopperhopper:textures/screens/lockbtnmid.png"), xPos + 1, f_97736_ + 40,
					Mth.m_14045_(((int) GetLock0IndexProcedure.execute(world, x, y, z, slot)) * 16, 0, 16), 0, 16, 16, 32, 16);
		}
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
		// Coordinates here have no f_97735_ or f_97736_ added, unlike the drawing in m_7286_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_copper_hopepr"), 98, 10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_inventory"), 7, 72, -12829636, false);
		// Each letter is drawn twice, first one pixel right and down, then at the base point in
		// another colour, so the first shows as an offset copy behind. This group puts n above, s
		// below, w left and e right of d at 130,44.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_n"), 131, 27, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_n"), 130, 26, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_d"), 131, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_d"), 130, 44, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_e"), 149, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_e"), 148, 44, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_s"), 131, 63, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_s"), 130, 62, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_w"), 113, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_w"), 112, 44, -3355444, false);
		// This set sits at x 13, 31, 49, 67 and 85, 18 apart like the slot cells, so n, e, d, s
		// and w mark slots 0 to 4 in that order.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_n"), 14, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_n"), 13, 8, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_e"), 32, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_e"), 31, 8, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_d"), 50, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_d"), 49, 8, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_s"), 68, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_s"), 67, 8, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_w"), 86, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.larryscopperhopper.copper_hopper_gui.label_w"), 85, 8, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons sit at 8 plus 18 times the ID across and offset 40 down, matching the icons
		// drawn for slots 0 to 4. Field suffixes do not follow the ID: imagebutton_emptylockbtn3
		// sends 2 and imagebutton_emptylockbtn2 sends 4.
		imagebutton_emptylockbtn = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_emptylockbtn.png"), 16, 32, e -> {
					// The server gets the message and handleButtonAction runs here with the same
					// ID and position, so both sides act on one click.
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperHopperGUIButtonMessage(0, x, y, z));
					CopperHopperGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_emptylockbtn", imagebutton_emptylockbtn);
		this.m_142416_(imagebutton_emptylockbtn);
		imagebutton_emptylockbtn1 = new ImageButton(this.f_97735_ + 26, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_emptylockbtn1.png"), 16, 32, e -> {
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperHopperGUIButtonMessage(1, x, y, z));
					CopperHopperGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_emptylockbtn1", imagebutton_emptylockbtn1);
		this.m_142416_(imagebutton_emptylockbtn1);
		imagebutton_emptylockbtn3 = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_emptylockbtn3.png"), 16, 32, e -> {
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperHopperGUIButtonMessage(2, x, y, z));
					CopperHopperGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_emptylockbtn3", imagebutton_emptylockbtn3);
		this.m_142416_(imagebutton_emptylockbtn3);
		// Uses its own lockbtnmidoutline sheet, with the same 16 by 32 layout and ID order as its
		// neighbours.
		imagebutton_lockbtnmidoutline = new ImageButton(this.f_97735_ + 62, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_lockbtnmidoutline.png"), 16, 32, e -> {
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperHopperGUIButtonMessage(3, x, y, z));
					CopperHopperGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_lockbtnmidoutline", imagebutton_lockbtnmidoutline);
		this.m_142416_(imagebutton_lockbtnmidoutline);
		// Last column, ID 4, at offset 80 over slot 4's icon.
		imagebutton_emptylockbtn2 = new ImageButton(this.f_97735_ + 80, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("larryscopperhopper:textures/screens/atlas/imagebutton_emptylockbtn2.png"), 16, 32, e -> {
					LarryscopperhopperMod.PACKET_HANDLER.sendToServer(new CopperHopperGUIButtonMessage(4, x, y, z));
					CopperHopperGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_emptylockbtn2", imagebutton_emptylockbtn2);
		this.m_142416_(imagebutton_emptylockbtn2);
	}
}
