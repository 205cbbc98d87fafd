// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a registry of ids to values.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceLocation getKey(T value);

	T getValue(ResourceLocation id);
}
