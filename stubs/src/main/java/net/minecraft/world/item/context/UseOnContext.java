// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a player using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	protected final InteractionHand hand;
	protected final BlockHitResult hitResult;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
	}

	public Player getPlayer() {
		return player;
	}

	public Level getLevel() {
		// Unlike the game, which stores its own level, this needs a non-null player.
		return player.level();
	}

	public ItemStack getItemInHand() {
		return player.getItemInHand(hand);
	}
}
