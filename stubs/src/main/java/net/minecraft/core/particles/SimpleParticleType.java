// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a particle type without options.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) {
}
