// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.LevelHeightAccessor: the vertical build range.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
  int getHeight();
  int getMinBuildHeight();
  default int getMaxBuildHeight() { return getMinBuildHeight() + getHeight(); }
}
