// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the client's player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level) {
		super(level);
		this.minecraft = minecraft;
	}

	public void m_6915_() {
		// Clears the server's menu directly, whereas the game sends a close packet.
		minecraft.getSingleplayerServer().players.get(0).containerMenu = null;
		containerMenu = null;
		minecraft.setScreen(null);
	}
}
