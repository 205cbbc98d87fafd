// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the outcome of a click.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * This lacks CONSUME_PARTIAL, which the game's consumesAction also counts.
	 */
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}
}
