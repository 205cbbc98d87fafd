// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a player on the server; its open menu's slots are sent to the client each tick.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server) {
		super(server.overworld());
		this.server = server;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public void initMenu(AbstractContainerMenu menu) {
		// Writes each changed slot straight into the client player's open menu with the same id;
		// the game sends packets instead.
		menu.synchronizer = (slot, stack) -> {
			AbstractContainerMenu clientMenu = Minecraft.getInstance().f_91074_.containerMenu;
			if (clientMenu != null && clientMenu.containerId == menu.containerId)
				clientMenu.slots.get(slot).set(stack);
		};
		menu.broadcastChanges();
	}

	public void doTick() {
		if (containerMenu != null)
			containerMenu.broadcastChanges();
	}
}
