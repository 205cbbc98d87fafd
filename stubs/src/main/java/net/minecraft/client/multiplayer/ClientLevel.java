// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the client's copy of the level, kept in step by the server's block updates.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
