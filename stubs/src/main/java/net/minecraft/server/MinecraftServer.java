// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the server: one level, its players, advancements, and the game tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld = new ServerLevel();
	public final List<ServerPlayer> players = new ArrayList<>();

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public void tickServer() {
		overworld.tick();
		for (ServerPlayer player : players)
			player.doTick();
	}
}
