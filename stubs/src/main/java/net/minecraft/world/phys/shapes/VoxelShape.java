// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a block's outline as a union of boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> toAabbs) {
}
