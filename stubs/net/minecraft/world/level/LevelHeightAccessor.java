// Stand-in for Minecraft LevelHeightAccessor.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
  int getHeight();
  int getMinBuildHeight();
  default int getMaxBuildHeight() { return getMinBuildHeight() + getHeight(); }
}
