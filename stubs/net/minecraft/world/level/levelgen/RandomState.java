// Stand-in for Minecraft RandomState.
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
