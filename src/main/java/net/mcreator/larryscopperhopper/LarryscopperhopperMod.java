/*
 * Mod entry point: its constructor hands the five REGISTRY objects for blocks, block entities,
 * items, tabs and menus to the mod event bus. It also owns the mod's one network channel, and
 * addNetworkMessage adds a message type to that channel under the next free id.
 */
package net.mcreator.larryscopperhopper;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlockEntities;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModItems;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModMenus;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("larryscopperhopper")
public class LarryscopperhopperMod {
	public static final String MODID = "larryscopperhopper";

	public LarryscopperhopperMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		LarryscopperhopperModBlocks.REGISTRY.register(bus);
		LarryscopperhopperModBlockEntities.REGISTRY.register(bus);
		LarryscopperhopperModItems.REGISTRY.register(bus);
		LarryscopperhopperModTabs.REGISTRY.register(bus);
		LarryscopperhopperModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named larryscopperhopper:larryscopperhopper, and each side accepts a peer
	 * only if the peer's version string is exactly 1.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Ids follow call order from 0, so both sides must add messages in the same order or their ids
	 * will not match.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
