// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.ParticleTypes: the particle types in use.
package net.minecraft.core.particles;

public final class ParticleTypes {
  public static final SimpleParticleType ENCHANT = new SimpleParticleType();
}
