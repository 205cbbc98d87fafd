// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the server's level: scheduled and random ticks, particles, and block changes sent to the client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public ClientLevel client;
	public int randomTickSpeed = 3;
	public final List<SimpleParticleType> particles = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	/**
	 * Records only the type and returns 1; the game returns how many players it sent the particles
	 * to.
	 */
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type);
		return 1;
	}

	public void sendBlockUpdated(BlockPos pos) {
		if (client == null)
			return;
		// Copies the state straight into the client level; the game sends a packet instead.
		client.setBlock(pos, getBlockState(pos), 18);
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (packet != null && client.getBlockEntity(pos) != null)
			client.getBlockEntity(pos).onDataPacket(packet);
	}

	public void tick() {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.due() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos());
			if (state.is(tick.block()))
				state.getBlock().m_213897_(state, this, tick.pos(), random);
		}
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			BlockState state = getBlockState(pos);
			if (state.getBlock().isRandomlyTicking(state) && random.nextInt(4096) < randomTickSpeed)
				state.getBlock().m_213898_(state, this, pos, random);
		}
		entities.removeIf(entity -> !entity.isAlive());
	}
}
