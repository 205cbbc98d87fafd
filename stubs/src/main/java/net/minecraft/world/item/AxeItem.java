// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an axe, which scrapes copper.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Properties properties) {
		super(properties);
	}
}
