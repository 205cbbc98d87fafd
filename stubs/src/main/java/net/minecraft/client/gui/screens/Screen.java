// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a screen with its widgets; Escape closes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;
	private final List<ImageButton> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = new Font();
		this.width = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}

	protected abstract void m_7856_();

	protected <T extends ImageButton> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (ImageButton widget : renderables)
			widget.render(graphics, mouseX, mouseY, partialTick);
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Records a screen-sized blit with no texture, whereas the game fills a gradient or a dirt
	 * background.
	 */
	public void m_280273_(GuiGraphics graphics) {
		graphics.m_280163_(null, 0, 0, 0, 0, width, height, width, height);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (ImageButton widget : renderables)
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	/**
	 * Only Escape is handled here; the game's screen also moves focus on Tab and the arrow keys.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key != 256)
			return false;
		onClose();
		return true;
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return m_7933_(key, scanCode, modifiers);
	}

	public void onClose() {
		f_96541_.setScreen(null);
	}
}
