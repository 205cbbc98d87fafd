/*
 * Wraps a single BlockState and reports a light level from its CopperHopperBlock.BLOCKSTATE value.
 * The branches for 1 to 11 and the fallthrough all return 0, so the result is 0 for every state.
 */
package net.mcreator.larryscopperhopper.block;

import net.minecraft.world.level.block.state.BlockState;

class CopperHopperLightLevel {
	final BlockState state;

	/**
	 * The state is fixed at construction, so each state to query needs its own instance.
	 */
	CopperHopperLightLevel(BlockState state) {
		this.state = state;
	}

	public int getLightLevel() {
		if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 1) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 2) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 3) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 4) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 5) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 6) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 7) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 8) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 9) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 10) {
			return 0;
		} else if ((state.m_61143_(CopperHopperBlock.BLOCKSTATE)) == 11) {
			return 0;
		}
		return 0;
	}
}
