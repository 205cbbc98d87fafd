// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a block's sound set.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_154663_ = new SoundType();
}
