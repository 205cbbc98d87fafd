// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType WAX_ON = new SimpleParticleType("minecraft:wax_on");
	public static final SimpleParticleType WAX_OFF = new SimpleParticleType("minecraft:wax_off");
	public static final SimpleParticleType SCRAPE = new SimpleParticleType("minecraft:scrape");
}
