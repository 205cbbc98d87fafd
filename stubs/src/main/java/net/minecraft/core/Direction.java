// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() {
		return x;
	}

	public int getStepY() {
		return y;
	}

	public int getStepZ() {
		return z;
	}

	public int m_122429_() {
		return getStepX();
	}

	public int m_122430_() {
		return getStepY();
	}

	public int m_122431_() {
		return getStepZ();
	}

	public Axis getAxis() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public Axis m_122434_() {
		return getAxis();
	}

	public Direction getOpposite() {
		return values()[ordinal() ^ 1];
	}

	public Direction m_122424_() {
		return getOpposite();
	}

	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			// UP and DOWN return themselves here, while the game throws an IllegalStateException
			// for them.
			default -> this;
		};
	}

	public enum Axis {
		X, Y, Z
	}
}
