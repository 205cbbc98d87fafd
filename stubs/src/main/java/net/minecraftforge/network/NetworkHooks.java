// Stand-in for Forge 47 (stubs/, not Forge): opens a menu on the server and, with the block's position as extra data, its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
		MenuScreens.create(menu.getType(), Minecraft.getInstance(), id, provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
		player.containerMenu = menu;
		player.initMenu(menu);
	}
}
