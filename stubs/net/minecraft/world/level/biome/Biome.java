// Stand-in for Minecraft Biome.
package net.minecraft.world.level.biome;

public final class Biome {
}
