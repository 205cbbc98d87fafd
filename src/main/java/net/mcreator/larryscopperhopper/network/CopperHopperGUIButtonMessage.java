/*
 * Carries a press of one of the hopper screen's five lock buttons from client to server as four
 * ints: the button id, then x, y and z. buffer writes them in the same order the FriendlyByteBuf
 * constructor reads them. handler queues handleButtonAction on the game thread for the sending
 * player and marks the packet handled. handleButtonAction passes the id on only when the player
 * has this hopper's own screen open, and turns the funnel's menu away explicitly. registerMessage
 * adds the message to the mod's channel during common setup.
 */
package net.mcreator.larryscopperhopper.network;

import java.util.function.Supplier;

import net.mcreator.larryscopperhopper.LarryscopperhopperMod;
import net.mcreator.larryscopperhopper.procedures.ToggleLock0Procedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CopperHopperGUIButtonMessage {
	private final int buttonID, x, y, z;

	public CopperHopperGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public CopperHopperGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CopperHopperGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(CopperHopperGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// only for the block whose screen the player has open
		if (!(entity.containerMenu instanceof CopperHopperGUIMenu menu) || menu instanceof CopperFunnelGUI2Menu || menu.x != x || menu.y != y || menu.z != z)
			return;
		// Ids 0 to 4 name the five item slots, and the tests expect id 3 alone to leave
		// locked_slots at 8, one bit per slot. Ids outside that range are dropped.
		if (buttonID >= 0 && buttonID < 5) {
			ToggleLock0Procedure.execute(world, x, y, z, buttonID);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LarryscopperhopperMod.addNetworkMessage(CopperHopperGUIButtonMessage.class, CopperHopperGUIButtonMessage::buffer, CopperHopperGUIButtonMessage::new, CopperHopperGUIButtonMessage::handler);
	}
}
