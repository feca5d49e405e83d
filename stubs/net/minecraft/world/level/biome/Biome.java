// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.biome.Biome: a biome (identified through its registry holder).
package net.minecraft.world.level.biome;

public final class Biome {
}
