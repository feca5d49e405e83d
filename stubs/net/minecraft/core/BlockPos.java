// Stand-in for Minecraft 1.21.1 net.minecraft.core.BlockPos: integer block coordinates.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
}
