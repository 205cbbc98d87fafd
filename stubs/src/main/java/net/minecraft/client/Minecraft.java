// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the client: starts the game with the mods on the class path loaded, joins its integrated server, shows screens.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server = new MinecraftServer();
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer f_91074_ = new LocalPlayer(this, level);
	public Screen screen;

	private Minecraft() {
		server.overworld().client = level;
		server.players.add(new ServerPlayer(server));
	}

	public static Minecraft start() {
		ModLoader.load(Dist.CLIENT);
		instance = new Minecraft();
		return instance;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
