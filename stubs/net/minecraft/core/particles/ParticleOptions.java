// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.ParticleOptions: what a level is asked to spawn as particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
