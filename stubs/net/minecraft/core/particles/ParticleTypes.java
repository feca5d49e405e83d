// Stand-in for Minecraft ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
  public static final SimpleParticleType ENCHANT = new SimpleParticleType();
}
