// Stand-in for Minecraft ParticleOptions.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
