// Stand-in for Forge 47 (stubs/, not Forge): a channel of indexed messages; a message sent to the server is written, read back and handled for the sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final List<Codec<?>> messages = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Indices must come in as 0, 1, 2 and so on here; Forge does not require this order.
		if (index != messages.size())
			throw new IllegalArgumentException("Message index " + index + " on " + name + " is out of order");
		messages.add(new Codec<>(type, encoder, decoder, handler));
	}

	public List<Class<?>> getMessageTypes() {
		return messages.stream().<Class<?>>map(Codec::type).toList();
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		int index = getMessageTypes().indexOf(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).writeByte(index);
		((Codec<M>) messages.get(index)).encoder.accept(message, buffer);
		// The message is handled at once on the calling thread, with the integrated server's first
		// player as sender, instead of going over a connection.
		Codec<Object> codec = (Codec<Object>) messages.get(buffer.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.getInstance().getSingleplayerServer().players.get(0));
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}
}
