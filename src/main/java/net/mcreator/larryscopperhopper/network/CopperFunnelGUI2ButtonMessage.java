/*
 * Carries a press of one of the funnel screen's two buttons from client to server as four ints:
 * the button id, then the block's x, y and z. buffer writes them in the same order the
 * FriendlyByteBuf constructor reads them back, so the two must change together. handler queues
 * handleButtonAction on the game thread with the sending player and marks the packet handled.
 * handleButtonAction acts only when the player's open menu is a CopperFunnelGUI2Menu at the same
 * position, and hands the flag named by the button to ToggleFunnelLockProcedure. registerMessage
 * adds the encoder, decoder and handler to the mod's channel during common setup.
 */
package net.mcreator.larryscopperhopper.network;

import java.util.function.Supplier;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.mcreator.larryscopperhopper.procedures.ToggleFunnelLockProcedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CopperFunnelGUI2ButtonMessage {
	private final int buttonID, x, y, z;

	public CopperFunnelGUI2ButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public CopperFunnelGUI2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CopperFunnelGUI2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(CopperFunnelGUI2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// only for the block whose screen the player has open
		if (!(entity.containerMenu instanceof CopperFunnelGUI2Menu menu) || menu.x != x || menu.y != y || menu.z != z)
			return;
		// Button 0 toggles the "locked" flag and button 1 toggles the "output_locked" flag. Any
		// other id does nothing.
		if (buttonID == 0) {
			ToggleFunnelLockProcedure.execute(world, x, y, z, "locked");
		}
		if (buttonID == 1) {
			ToggleFunnelLockProcedure.execute(world, x, y, z, "output_locked");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LarryscopperhopperMod.addNetworkMessage(CopperFunnelGUI2ButtonMessage.class, CopperFunnelGUI2ButtonMessage::buffer, CopperFunnelGUI2ButtonMessage::new, CopperFunnelGUI2ButtonMessage::handler);
	}
}
