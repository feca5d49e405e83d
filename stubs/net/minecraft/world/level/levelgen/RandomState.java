// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.levelgen.RandomState: the noise state of a world's generator (unused by the stand-in terrain).
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
