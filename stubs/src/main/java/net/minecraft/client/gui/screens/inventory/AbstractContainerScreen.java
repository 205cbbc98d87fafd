// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a screen over a menu: background, widgets, slot items, labels, hovered-slot tooltip.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	public int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	private Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	public T getMenu() {
		return menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		hoveredSlot = null;
		graphics.translate(f_97735_, f_97736_);
		for (Slot slot : menu.slots) {
			if (slot.hasItem())
				graphics.renderItem(slot.getItem(), slot.x, slot.y);
			// A slot counts as hovered only over its 16-pixel square here, while the game adds a
			// one-pixel margin on each side.
			if (mouseX >= f_97735_ + slot.x && mouseX < f_97735_ + slot.x + 16 && mouseY >= f_97736_ + slot.y && mouseY < f_97736_ + slot.y + 16)
				hoveredSlot = slot;
		}
		m_280003_(graphics, mouseX, mouseY);
		graphics.translate(-f_97735_, -f_97736_);
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		// The game also requires the carried stack to be empty.
		if (hoveredSlot != null && hoveredSlot.hasItem())
			graphics.m_280557_(f_96547_, hoveredSlot.getItem().getHoverName(), mouseX, mouseY);
	}

	@Override
	public void onClose() {
		f_96541_.f_91074_.m_6915_();
	}
}
