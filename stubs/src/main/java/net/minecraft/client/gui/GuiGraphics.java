// Stand-in for Minecraft 1.20.1 (stubs/, not the game): keeps every blit, string, item and tooltip it is given, for the caller to read;
// a texture that is not on the class path is drawn as the game's missing texture.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
	}

	public record Text(String text, int x, int y, int color) {
	}

	public final List<Blit> blits = new ArrayList<>();
	public final List<Text> strings = new ArrayList<>();
	public final List<Text> tooltips = new ArrayList<>();
	public final List<Text> items = new ArrayList<>();
	private int offsetX, offsetY;

	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (texture != null && GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			texture = new ResourceLocation("minecraft:missingno");
		blits.add(new Blit(texture, x + offsetX, y + offsetY, u, v, width, height));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		strings.add(new Text(text.getString(), x + offsetX, y + offsetY, color));
		return x + text.getString().length() * 6;
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		tooltips.add(new Text(text.getString(), x, y, 0));
	}

	public void renderItem(ItemStack stack, int x, int y) {
		items.add(new Text(stack.toString(), x + offsetX, y + offsetY, 0));
	}
}
