// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an axis-aligned box; each setter returns a new box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Boxes here compare by identity; the game's AABB equals compares the six bounds.
 */
public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		f_82288_ = Math.min(x1, x2);
		f_82289_ = Math.min(y1, y2);
		f_82290_ = Math.min(z1, z2);
		f_82291_ = Math.max(x1, x2);
		f_82292_ = Math.max(y1, y2);
		f_82293_ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) {
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public AABB m_165880_(double v) {
		return new AABB(v, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_);
	}

	public AABB m_165887_(double v) {
		return new AABB(f_82288_, v, f_82290_, f_82291_, f_82292_, f_82293_);
	}

	public AABB m_165889_(double v) {
		return new AABB(f_82288_, f_82289_, v, f_82291_, f_82292_, f_82293_);
	}

	public AABB m_165891_(double v) {
		return new AABB(f_82288_, f_82289_, f_82290_, v, f_82292_, f_82293_);
	}

	public AABB m_165893_(double v) {
		return new AABB(f_82288_, f_82289_, f_82290_, f_82291_, v, f_82293_);
	}

	public AABB m_165895_(double v) {
		return new AABB(f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, v);
	}

	public boolean intersects(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}
}
