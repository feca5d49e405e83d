// Stand-in for Minecraft NoiseBasedChunkGenerator.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
  @FunctionalInterface
  public interface Terrain { BlockState at(int x, int y, int z); }

  private final Terrain terrain;

  public NoiseBasedChunkGenerator(Terrain terrain) { this.terrain = terrain; }

  /**
   * Unlike Minecraft, which samples its noise settings, this stub builds the column from the
   * Terrain lambda and ignores the random state.
   */
  @Override
  public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random) {
    int minY = level.getMinBuildHeight();
    BlockState[] column = new BlockState[level.getHeight()];
    for (int i = 0; i < column.length; i++) column[i] = terrain.at(x, minY + i, z);
    return new NoiseColumn(minY, column);
  }
}
