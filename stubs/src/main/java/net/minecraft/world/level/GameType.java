// Stand-in for Minecraft 1.20.1 (stubs/, not the game): game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
